/*
 * InfoBox is a data-bound view that shows an icon, a title, a body and a button, styled from an
 * InfoBoxViewData model. Construction reads the InfoBox XML attributes into a model and passes it
 * to applyData. applyData binds the model and then sizes, colors and styles the child views
 * directly from its fields. The setters at the end change texts and the button listener afterwards
 * by writing to the views, leaving the model held by the binding unchanged.
 */
package com.ralmelix.gds.component

import base.BaseDataView
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ebay.kr.mage.common.extension.setRadius
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.component.model.InfoBoxViewData
import com.ralmelix.gds.databinding.InfoBoxBinding

@Deprecated("텍스트형 InfoBox 의 사용 행태가 일관적이지 않은 관계로 Component 화의 의미가 사라졌다고 판단하여 Deprecated 되었습니다. 관련 문의는 @jdoe 님께 문의 부탁드립니다.")
class InfoBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseDataView<InfoBoxViewData, InfoBoxBinding>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    /**
     * InfoBox Layout 객체
     */
    override val binding: InfoBoxBinding by lazy {
        InfoBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initAttributes(context, attrs)
    }

    /**
     * 컴포넌트가 가진 속성 중 기본값이 바뀌었거나 커스텀한 속성들을 세팅
     */
    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                AppResources.styleable.InfoBox,
                0,
                0
            )
            // Both types are passed on as raw integers that default to 0. InfoBoxViewData decides
            // what they map to.
            val errorType = typedArray.getInt(AppResources.styleable.InfoBox_errorMessageType, 0)
            val infoboxType = typedArray.getInt(AppResources.styleable.InfoBox_infoBoxType, 0)
            // Missing string attributes become empty strings, so the model never receives null
            // texts.
            val titleText = typedArray.getString(AppResources.styleable.InfoBox_titleText) ?: ""
            val bodyText = typedArray.getString(AppResources.styleable.InfoBox_bodyText) ?: ""
            val buttonText = typedArray.getString(AppResources.styleable.InfoBox_buttonText) ?: ""
            val data = InfoBoxViewData(
                errorType,
                infoboxType,
                titleText,
                bodyText,
                buttonText
            )
            applyData(data)
            typedArray.recycle()
        } else {
            // With no AttributeSet, construction always throws, so the view cannot be built from
            // code using the default constructor arguments.
            throw IllegalArgumentException("Must have to pass the attributes")
        }

    }

    /**
     * 필요한 데이터 객체를 받아 data binding 처리
     */
    override fun applyData(data: InfoBoxViewData) {

        val v = binding

        // The model is bound first, and executePendingBindings at the end applies the bound
        // expressions right away instead of on the next frame.
        v.setData(data)

        // Root Layer
        v.root.setPadding(
            (data.horizontalPadding * Resources.getSystem().displayMetrics.density).toInt(),
            (data.verticalPadding * Resources.getSystem().displayMetrics.density).toInt(),
            (data.horizontalPadding * Resources.getSystem().displayMetrics.density).toInt(),
            (data.verticalPadding * Resources.getSystem().displayMetrics.density).toInt()
        )

        // Image Layer
        val imageView: ImageView = v.ivIcon
        val imageViewLayout = imageView.layoutParams
        // Padding, icon size and radius in the model are dp values converted with the system
        // display density and truncated by toInt. With density 2.625, an iconSize of 20 gives
        // 52.5, which becomes 52 px.
        imageViewLayout.width = (data.iconSize * Resources.getSystem().displayMetrics.density).toInt()
        imageViewLayout.height = (data.iconSize * Resources.getSystem().displayMetrics.density).toInt()
        // Reassigning layoutParams makes the view request a new layout with the changed width and
        // height.
        imageView.layoutParams = imageViewLayout

        // Image Layer
        val cardView = v.cvIcon
        cardView.setRadius((data.iconRadius * Resources.getSystem().displayMetrics.density).toInt())

        // Textview Layer
        with(v.tvTitle) {
            setTextColor(
                if (data.hasTitleColor) {
                    ContextCompat.getColor(context, data.titleColor)
                } else {
                    ContextCompat.getColor(context, data.bodyColor)
                }
            )
            setTextColor(ContextCompat.getColor(context, data.titleColor))
        }

        v.tvButton.setTextColor(ContextCompat.getColor(context, data.buttonColor))
        v.tvBody.setTextColor(ContextCompat.getColor(context, data.bodyColor))
        // The icon color is applied as a color filter over the icon image, not as its source
        // drawable.
        v.ivIcon.setColorFilter(ContextCompat.getColor(context, data.iconColor))

        // 배경 레이어의 색상과 테두리를 적용하고, 해당 레이어가 없으면 배경을 제거
        v.root.background = ((ContextCompat.getDrawable(
            context,
            AppResources.drawable.bg_info_box
        ) as? LayerDrawable)?.findDrawableByLayerId(AppResources.id.layer_background) as? GradientDrawable)?.apply {
            // The fill color and a 1 dp stroke are set on the extracted layer only, and that
            // single layer, not the whole LayerDrawable, becomes the root background.
            setColor(ContextCompat.getColor(context, data.backgroundColor))
            setStroke(
                (1 * Resources.getSystem().displayMetrics.density).toInt(),
                ContextCompat.getColor(context, data.borderColor)
            )
        }

        with(v.tvTitle) {
            val titleText: Int = data.titleTextAppearance
            // The title appearance is non-null and always applied. The button and body appearances
            // are applied only when the model provides one. Because these calls come after
            // setTextColor, a text appearance that defines a text color replaces the color set
            // earlier.
            TextViewCompat.setTextAppearance(this, titleText)
        }

        with(v.tvButton) {
            val buttonText: Int? = data.buttonTextAppearance
            buttonText?.let {
                TextViewCompat.setTextAppearance(this, it)
            }
        }

        with(v.tvBody) {
            val descriptionText: Int? = data.bodyTextAppearance
            descriptionText?.let {
                TextViewCompat.setTextAppearance(this, it)
            }
        }

        v.executePendingBindings()
    }

    /**
     * Replaces any earlier listener on the button. The callback receives the clicked button view.
     */
    fun setButtonClickListener(onClick: (View) -> Unit) {
        binding.tvButton.setOnClickListener {
            onClick(it)
        }
    }

    /**
     * These text setters write straight to the views without changing the model held by the
     * binding.
     */
    fun setBodyText(text: CharSequence) {
        binding.tvBody.text = text
    }

    fun setButtonText(text: CharSequence) {
        binding.tvButton.text = text
    }

    fun setTitleText(text: CharSequence) {
        binding.tvTitle.text = text
    }
}
