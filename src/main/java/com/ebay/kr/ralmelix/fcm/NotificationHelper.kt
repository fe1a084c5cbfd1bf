/*
 * Builds and posts the app's push notifications from incoming push data. The context-and-scope
 * overload turns a PushMessage into PushData and passes it to the main analyzePushData. That
 * method launches a coroutine that builds a base builder and adds the action buttons. It then
 * applies picture, target or default styling under an eight-second timeout and posts the result on
 * the main dispatcher. The builder and the Android O+ channel share the channel id, sound and
 * vibration pattern, so createNotificationChannel must run before posting on those versions.
 */
package com.ebay.kr.ralmelix.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object NotificationHelper {
    /**
     * The builder is created with this id, so on API 26+ the channel registered under the same id
     * must already exist or the posted notification is not shown.
     */
    private const val channelId = "com.ebay.kr.ralmelix"
    private const val channelName = "ShopApp"

    private val soundUri: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
    private val vibrationPattern = longArrayOf(500L, 500L) // wait 500ms, vibrate 500ms

    enum class NotificationIds(val value: Int) {
        NOTIFICATION_ID(5120721),
        TARGET_NOTIFICATION_ID(5120722)
    }

    /**
     * The safe cast gives null instead of throwing, and callers use ?. on it, so a missing service
     * silently skips channel creation or posting.
     */
    private fun getNotificationManager(context: Context): NotificationManager? {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    /**
     * Returns the shared base setup that every push type starts from; the style branches in
     * analyzePushData only override style, large icon or content view on top of it.
     */
    private fun buildNotification(context: Context, title: String?, msg: String?, pendingIntent: PendingIntent): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_firebase_push)
            .setContentTitle(title)
            .setContentText(msg)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle())
            .setLights(0xFF14D212.toInt(), 500, 5000)
            .setColor(ContextCompat.getColor(context, R.color.red_7_ef4253))
            .setOnlyAlertOnce(false)
            .setVibrate(vibrationPattern)
            .setSound(soundUri)

        return builder
    }

    private fun applyBigPictureStyle(
        builder: NotificationCompat.Builder,
        picture: Bitmap,
        title: String?,
        content: CharSequence?
    ): NotificationCompat.Builder {
        builder.setLargeIcon(picture)
        // Passing a null bitmap to bigLargeIcon hides the large icon while expanded, so the
        // picture appears once as the big image rather than twice.
        builder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(picture)
                .setBigContentTitle(title)
                .setSummaryText(content)
                .bigLargeIcon(null as Bitmap?)
        )
        builder.priority = 5
        return builder
    }

    @WorkerThread
    fun analyzePushData(
        context: Context,
        scope: CoroutineScope,
        data: PushData,
        pendingIntent: PendingIntent,
        actions: List<Pair<String, PendingIntent>> = emptyList()
    ) {
        scope.launch {
            // Only the target branch changes this, so picture and default pushes share one id and
            // each new one replaces the previous notification with that id.
            var notificationId = NotificationIds.NOTIFICATION_ID

            val builder = buildNotification(context, data.title, data.message, pendingIntent)
            // An icon of 0 adds a text-only action; labels are added in list order, so the buttons
            // appear in the order given.
            actions.forEach { (label, intent) -> builder.addAction(0, label, intent) }

            // runCatching swallows failures inside the block, including the timeout's cancellation
            // and a bad colour string, so the notification is still posted with whatever was
            // applied before the failure.
            kotlin.runCatching {
                withTimeout(8.toDuration(DurationUnit.SECONDS)) {
                    // The picture check comes first, so a message that is both a picture push and
                    // type T is shown as a picture push under NOTIFICATION_ID.
                    if (data.isPictureNotification) { // 그림푸쉬
                        var largeIcon: Bitmap? = null
                        // A null imageUrl makes the safe call yield null, and null == true is
                        // false, so null and empty URLs both go to the icon branch.
                        if (data.imageUrl?.isNotNullOrEmpty() == true) {
                            // 큰 이미지 주어진 경우 큰 이미지를 사용한다.
                            val picture = ImageLoader.loadImageSync(context, data.imageUrl)
                            // If the image fails to load, nothing is changed here: the builder
                            // keeps BigTextStyle with no large icon, and largeIcon stays null.
                            if (picture != null) {
                                applyBigPictureStyle(builder, picture, data.title, data.message)
                            }
                        } else {
                            // 큰이미지가 없다면 아이콘을 사용
                            largeIcon = when {
                                data.iconUrl?.isNotNullOrEmpty() == true -> ImageLoader.loadImageSync(
                                    context,
                                    data.iconUrl
                                )

                                else -> BitmapFactory.decodeResource(
                                    context.resources,
                                    R.mipmap.ic_launcher_round
                                )
                            }
                            builder.setLargeIcon(largeIcon)
                        }

                        // 커스텀 레이아웃
                        if (data.isCustomLayout && data.iconUrl?.isNotNullOrEmpty() == true) {
                            val contentsView =
                                RemoteViews(context.packageName, R.layout.view_custom_notification)
                            contentsView.setTextViewText(R.id.notification_twoline_text, data.title)

                            // largeIcon is only set when no imageUrl was given, so with a big
                            // picture the custom layout gets no image.
                            // The fold image is then loaded here.
                            if (largeIcon == null) {
                                largeIcon = ImageLoader.loadImageSync(context, data.iconUrl)
                            }
                            largeIcon?.let {
                                contentsView.setImageViewBitmap(
                                    R.id.notification_twoline_img,
                                    it
                                )
                            }
                            // Only a non-empty string reaches parseColor, so a missing colour
                            // leaves the layout's own background.
                            if (!data.backgroundColor.isNullOrEmpty()) {
                                contentsView.setInt(
                                    R.id.notification_twoline_layout,
                                    "setBackgroundColor",
                                    Color.parseColor(data.backgroundColor)
                                )
                            }

                            if (!TextUtils.isEmpty(data.textColor)) {
                                contentsView.setTextColor(
                                    R.id.notification_twoline_text,
                                    Color.parseColor(data.textColor)
                                )
                            }
                            // Only the collapsed view is replaced; the expanded view still comes
                            // from the style set earlier.
                            builder.setCustomContentView(contentsView)
                        }

                    } else if (data.isTargetNotification) { // 타깃 푸쉬 (기본)
                        // This separate id lets a target push sit alongside a regular or picture
                        // push instead of replacing it.
                        notificationId = NotificationIds.TARGET_NOTIFICATION_ID
                        builder.setLargeIcon(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.ic_launcher_round
                            )
                        )
                    } else { // 기본 푸쉬
                        // Same icon choice as the picture branch without an image: the fold icon
                        // if its URL is non-empty, otherwise the launcher icon; a failed load
                        // leaves the large icon unset.
                        val largeIcon = when {
                            data.iconUrl?.isNotNullOrEmpty() == true -> ImageLoader.loadImageSync(
                                context,
                                data.iconUrl
                            )

                            else -> BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.ic_launcher_round
                            )
                        }
                        builder.setLargeIcon(largeIcon)
                    }
                }
            }

            // Building and posting happen on the main dispatcher to match showNotification's
            // main-thread annotation, and they run after the timeout block whether or not it
            // finished.
            withContext(DispatcherProvider.main()) {
                builder.build().showNotification(context, notificationId)
            }
        }
    }

    /**
     * FcmService's form: a push message as [PushData], as the older push service read it (a picture push when
     * it carries an image, the custom layout when it has the image, the fold image and a background colour,
     * the fold image as the icon, type T a target push), posted in the service's scope with each button as
     * an action.
     */
    @WorkerThread
    fun <T> analyzePushData(
        service: T,
        message: PushMessage,
        pendingIntent: PendingIntent,
        buttons: List<Pair<String, PendingIntent>>
    ) where T : Context, T : CoroutineScope {
        // Every push with an image becomes a picture push. The custom layout also needs the fold
        // image and a background colour. "T" is compared ignoring case, so "t" also marks a target
        // push.
        val data = PushData(
            title = message.title,
            message = message.message,
            imageUrl = message.imagePath,
            iconUrl = message.foldImagePath,
            backgroundColor = message.backColor,
            textColor = message.titleColor,
            isPictureNotification = message.imagePath.isNotEmpty(),
            isCustomLayout = message.imagePath.isNotEmpty() && message.foldImagePath.isNotEmpty() && message.backColor.isNotEmpty(),
            isTargetNotification = "T".equals(message.type, true),
        )
        // The service serves as both context and coroutine scope, so the posting coroutine lives
        // only as long as the service's scope.
        analyzePushData(service, service, data, pendingIntent, buttons)
    }

    fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26; below that, the sound, vibration and
        // lights set on the builder are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Initialize the channel object
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT // 알림 중요도
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            // Uses the same pattern as the builder, so vibration is the same whether the channel's
            // or the builder's settings apply.
            channel.vibrationPattern = vibrationPattern
            channel.setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            channel.lightColor = ContextCompat.getColor(context, R.color.red_7_ef4253)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE // 잠금화면에서 표시되지 않도록 하려면 VISIBILITY_SECRET
            getNotificationManager(context)?.createNotificationChannel(channel)
        }
    }

    @MainThread
    fun Notification.showNotification(
        context: Context,
        id: NotificationIds = NotificationIds.NOTIFICATION_ID
    ) {
        val builderFlags = this.flags
        // Combined with the next step, the final flags are the builder's flags plus
        // FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
        this.flags = Notification.FLAG_AUTO_CANCEL
        // The builder's flags are then added back, so the lights flag stays.
        this.flags = this.flags or builderFlags

        // Posting again with an id that is already shown replaces that notification rather than
        // adding a second one.
        getNotificationManager(context)?.notify(id.value, this)
    }
}
