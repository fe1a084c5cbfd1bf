package com.ralmelix.elbenix.im.message.detail.profile

import android.app.Activity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.im.host.ElbeNixInstanceHolder
import kotlinx.coroutines.flow.map

/**
 * State-holding entry composable for the Buyer-Seller Profile screen.
 *
 * Wires an MVI [BuyerSellerProfileViewModel] to the pure
 * [ProfileContent] render leaf. The two side-effect callbacks
 * ([onNavigateBack], [onShowDialog]) are plain function parameters
 * supplied by the host.
 */
@Composable
fun BuyerSellerProfileRoute(
    userId: String,
    chatRoomId: String,
    onNavigateBack: () -> Unit,
    onShowDialog: () -> Unit,
) {
    // The shared services must be installed before this screen is composed; otherwise composition
    // fails here with an exception.
    val services =
        ElbeNixInstanceHolder.instance
            ?: throw IllegalArgumentException(
                "ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first"
            )

    val viewModel: BuyerSellerProfileViewModel =
        viewModel(
            factory =
                ProfileViewModelFactory(
                    userId = userId,
                    loginInfo = services.loginManager,
                    profileRepository = services.networkClient,
                    conversationId = chatRoomId,
                    imService = services.imManager,
                ),
        )

    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

    val dialogMessage = remember { mutableStateOf<String?>(null) }
    // This is null when the registry owner is not an Activity, and then no result is reported.
    val activity: Activity? = LocalActivityResultRegistryOwner.current as? Activity
    val onToggleBlock =
        remember(viewModel) {
            { blocked: Boolean ->
                viewModel.onAction(ToggleBlock(blocked))
            }
        }
    val onLeaveChat = remember(viewModel) { { viewModel.onAction(LeaveChat) } }
    val onDismissDialog = remember { { dialogMessage.value = null } }

    // confirmedBlockChange never clears, so every later emission sets RESULT_OK again, which
    // repeats the same result. The effect restarts if the viewModel or activity changes.
    LaunchedEffect(viewModel, activity) {
        // Reports a confirmed block change to the hosting activity.
        viewModel.stateFlow
            .map { it.confirmedBlockChange }
            .collect { confirmed ->
                if (confirmed != null) {
                    activity?.setResult(Activity.RESULT_OK)
                }
            }
    }

    // Keyed on Unit, so collection starts once per entry into composition. dialogMessage survives
    // recomposition through remember.
    LaunchedEffect(Unit) {
        viewModel.collectDialogMessages(onShowDialog, dialogMessage)
    }

    ProfileContent(
        profile = uiState.profile,
        isBlocked = uiState.isBlocked,
        userId = userId,
        onNavigateBack = onNavigateBack,
        onToggleBlock = onToggleBlock,
        onLeaveChat = onLeaveChat,
        dialogMessage = dialogMessage.value,
        onDismissDialog = onDismissDialog,
    )
}
