package com.ralmelix.elbenix.im.message.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.Palette

/**
 * The body of the report screen's dialog, shown once the report was sent: a white card with the
 * completion message and one confirm button. The button calls [onConfirm], which closes the
 * dialog and leaves the report screen; the dialog has no other way out.
 */
@Composable
fun ReportCompletedDialogBody(onConfirm: () -> Unit) {
    val cardShape = RoundedCornerShape(8.dp)
    Column(
        modifier = Modifier
            .width(280.dp)
            .clip(cardShape)
            .background(Color.White)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(
            text = "신고가 접수되었습니다.",
            color = Color(Palette.TEXT.toULong()),
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
        )
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth().height(44.dp),
            shape = cardShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color(Palette.PRIMARY.toULong()), contentColor = Color.White),
        ) {
            Text(text = "확인", fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
