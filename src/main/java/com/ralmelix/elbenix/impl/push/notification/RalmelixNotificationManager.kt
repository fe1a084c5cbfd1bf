/*
 * Turns incoming IM message payloads into notification data, filters them and shows each one as an
 * in-app banner, a system notification or both. start registers one event listener per identifier,
 * and dispatchNotifications is the step that fixes the target URL, runs the visibility checks, the
 * filter chain built by initFilters and the first-sync limiter, then picks title and text from the
 * preview setting before routing. Foreground flags, the banner callback, the duplicate filter and
 * the limiter are shared mutable state on this singleton, set by outside callers. When a post does
 * not go through, the message is released from the duplicate filter and the limiter so a later
 * delivery of it is not treated as already handled. The four builder functions read different
 * payload shapes but use the same default title and summary text when fields are missing.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import com.taobao.message.common.code.Code
import com.taobao.message.common.inter.service.event.EventChannelSupport
import com.taobao.message.common.inter.service.model.CallContext
import com.taobao.message.common.inter.service.model.pdo.MessageDO
import com.taobao.message.kit.core.Module
import com.taobao.message.msgboxtree.tree.ContentNode
import com.taobao.message.orm_common.model.MessageModel
import com.taobao.message.ripple.DataSourceManager
import com.taobao.message.ripple.datasource.SessionDatasource
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject
import app.hash.ShortHashes
import app.home.holder.MultiActionLambda

/*
 * ACCS 이벤트 리스너 관리 + 수신 메시지 알림 표시.
 */
object RalmelixNotificationManager {

  private const val TAG = "RalmelixNotifManager"
  /**
   * Channel id passed to every NotificationCompat.Builder here; showNotification checks the
   * channel returned by NotificationHelper.getDefaultChannel, not this id, before posting.
   */
  private const val CHANNEL_ID = "ralmelix_im_default"

  /**
   * Registered listeners keyed by identifier; start checks this map first, so a second start for
   * the same identifier adds no second listener.
   */
  internal val listeners = ConcurrentHashMap<String, AgooEventListener>()

  /** The system notifications posted, by conversation id, with the intent each opens. */
  val shownNotifications = ConcurrentHashMap<String, PendingIntent>()
  /**
   * Read by start, which marks the limiter as synced, and by dispatchNotifications for the grace
   * window and first-sync eligibility; nothing in this object sets it.
   */
  var isForeground = false
  /**
   * Compared against SystemClock.elapsedRealtime, so it must come from that clock; for example
   * elapsedRealtime 130000 with foregroundSince 100000 gives 30000 ms, inside the 60000 ms grace
   * window.
   */
  var foregroundSince = 0L
  /**
   * Set by initFilters to the same instance placed last in the chain, so dispatchNotifications can
   * call forgetSeenId on it when the limiter blocks an event or posting fails; null until
   * initFilters runs.
   */
  internal var duplicateFilter: DuplicateNotificationFilter? = null
  /**
   * Ordered chain; the first filter whose accept returns false blocks the event and later filters
   * are not asked. If initFilters has not run it is empty and nothing is blocked here.
   */
  private val notificationFilters = ArrayList<NotificationFilter>()

  /** 앱 전면 전환 직후 유예 기간 (ms) */
  private const val FOREGROUND_GRACE_MS = 60000L

  // Foreground 인앱 배너 콜백. null이면 시스템 알림 경로.
  var inAppBannerCallback: InAppNotificationDispatcher? = null

  // false면 알림에 메시지 내용 대신 일반 문구 표시.
  var isMessagePreviewEnabled: () -> Boolean = { true }

  /** 현재 보고 있는 채팅방 판별기. */
  var isConversationInForeground: (conversationId: String) -> Boolean = { false }

  /**
   * Consulted only when ACCS is connected, the app is in the foreground and the caller marks the
   * batch as eligible for foreground delivery.
   */
  internal val firstSyncNotificationLimiter = FirstSyncNotificationLimiter()

  /**
   * SupervisorJob keeps one failed image load from cancelling the scope, so later loads launched
   * from showNotification still run; the IO dispatcher suits the network and disk work.
   */
  private val lifecycleScope =
      CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Channels only exist from Android O on, so older versions return at once. Creating a channel
   * with an id that already exists does not fail, so this can run on every start; channelExisted
   * only decides whether the creation is logged.
   */
  internal fun ensureNotificationChannel(app: Application) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return
    }
    runCatching {
      // This return leaves ensureNotificationChannel itself, since runCatching is inline, when the
      // system service is missing.
      val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
      val channelExisted = NotificationHelper.getDefaultChannel(nm) != null
      val ch = NotificationHelper.createDefaultChannel()
      NotificationHelper.setChannelDescription(ch)
      ch.enableVibration(true)
      ch.setShowBadge(true)
      ch.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      nm.createNotificationChannel(ch)
      if (!channelExisted) {
        AppLogger.info(TAG, "Notification channel created: ${CHANNEL_ID}")
      }
    }
  }

  /**
   * Typed payloads win: a MessageModel entity is read first, then a MessageDO, and only then the
   * flat string maps sessionData and ext, with sessionData preferred key by key.
   */
  fun buildFromContentNode(node: ContentNode): MessageNotificationData? {
    val entityData = node.entityData
    if (entityData is MessageModel) {
      return buildFromMessageModel(entityData)
    }
    val doData = node.doData
    if (doData is MessageDO<*>) {
      return buildFromMessageDO(doData)
    }
    val sessionData = node.sessionData ?: return null
    val ext = node.ext ?: emptyMap()
    // Without a message id in either map the node yields no data and cannot be shown.
    val messageId = sessionData["messageId"] ?: ext["messageId"] ?: return null
    // An empty conversation id makes dispatchNotifications skip the local session title lookup.
    val conversationId = sessionData["sessionViewId"] ?: ext["sessionViewId"] ?: ""
    val title = firstNonBlank(sessionData["title"], sessionData["senderNick"], ext["nickName"]) ?: "새로운 메시지"
    val pushTitle = firstNonBlank(ext["pushTitle"])
    val pushText = firstNonBlank(ext["pushText"])
    val chatMode = firstNonBlank(ext["chatMode"])
    val summary = firstNonBlank(sessionData["summary"], ext["summary"]) ?: "새로운 메시지가 도착 했습니다."
    val cardType = sessionData["cardType"]?.toIntOrNull() ?: 0
    val readStatus = sessionData["readStatus"]?.toIntOrNull() ?: 0
    // A missing or non-numeric sendTime becomes the current wall-clock time.
    val sendTime = sessionData["sendTime"]?.toLongOrNull() ?: System.currentTimeMillis()
    // Absent means null; only the exact texts "true" and "false" parse, so "FALSE" or "0" fall
    // through to true.
    val isPush = ext["isPush"]?.let { value -> value.toBooleanStrictOrNull() ?: true }
    val senderId = sessionData["senderId"] ?: ext["senderId"]
    val senderAccountType = (sessionData["senderAccountType"] ?: ext["senderAccountType"])?.toIntOrNull()

    return MessageNotificationData(
      messageId = messageId,
      conversationId = conversationId,
      senderName = title,
      summary = summary,
      avatarUrl = null,
      cardType = cardType,
      readStatus = readStatus,
      sendTime = sendTime,
      isPushEnabled = isPush,
      senderId = senderId,
      senderAccountType = senderAccountType,
      title = pushTitle,
      pushText = pushText,
      chatMode = chatMode,
    )
  }

  /**
   * Reads a loose map payload, taking push title, text and chat mode from the nested ext map
   * before the top level. A missing messageId and msgId gives null.
   */
  @Suppress("ReturnCount")
  fun buildFromMap(map: Map<*, *>?): MessageNotificationData? {
    if (map == null) return null
    val ext = map["ext"] as? Map<*, *>
    val messageId = map["messageId"]?.toString() ?: map["msgId"]?.toString() ?: return null
    val conversationId = map["sessionViewId"]?.toString() ?: map["conversationId"]?.toString() ?: ""
    val title = firstNonBlank(map["senderNick"], map["nickName"]) ?: "새로운 메시지"

    val pushTitle = firstNonBlank(ext?.get("pushTitle"), map["pushTitle"])
    val pushText = firstNonBlank(ext?.get("pushText"), map["pushText"])
    val chatMode = firstNonBlank(ext?.get("chatMode"), map["chatMode"])

    val summary = firstNonBlank(map["txt"], map["summary"]) ?: "새로운 메시지가 도착 했습니다."
    val avatarUrl = map["avatarUrl"]?.toString()
    // Only Number values count, so a cardType given as the text "3" is skipped and templateType,
    // then 0, is used.
    val cardType = (map["cardType"] as? Number)?.toInt() ?: (map["templateType"] as? Number)?.toInt() ?: 0
    val readStatus = (map["readStatus"] as? Number)?.toInt() ?: 0
    val sendTime = (map["sendTime"] as? Number)?.toLong() ?: System.currentTimeMillis()
    val isPushValue = ext?.get("isPush") ?: map["isPush"]
    // Same rule as the content node path: a present value other than the exact text "false" or
    // "true" ends up true.
    val isPush = isPushValue?.let { value -> value.toString().toBooleanStrictOrNull() ?: true }
    val senderId = map["senderId"]?.toString()
    // Accepts a Number or numeric text; "12" gives 12, while "x" gives null.
    val senderAccountType = (map["senderAccountType"] as? Number)?.toInt() ?: map["senderAccountType"]?.toString()?.toIntOrNull()
    // This flag is what lets the push image below start an image load in showNotification.
    val isCemChat = (map["fromAppKey"]?.toString()) == "lazada_cem"
    val firstPushImg = NotificationUtils.parseFirstItem(map["pushImgs"])

    return MessageNotificationData(
      messageId = messageId,
      conversationId = conversationId,
      senderName = title,
      summary = summary,
      avatarUrl = avatarUrl,
      cardType = cardType,
      readStatus = readStatus,
      sendTime = sendTime,
      isPushEnabled = isPush,
      senderId = senderId,
      senderAccountType = senderAccountType,
      isCemMessage = isCemChat,
      imageUrl = firstPushImg,
      title = pushTitle,
      pushText = pushText,
      chatMode = chatMode,
    )
  }

  /**
   * Builds from a stored MessageModel, preferring body ext over the model's own ext for push
   * fields; a missing messageId gives null.
   */
  internal fun buildFromMessageModel(model: MessageModel): MessageNotificationData? {
    val messageId = model.messageId ?: return null
    val body = model.body
    val ext = body?.ext ?: emptyMap()
    // Malformed templateData JSON is caught and gives null, and a missing "txt" gives an empty
    // string that firstNonBlank skips.
    val templateText =
      body?.templateData?.let { runCatching { JSONObject(it).optString("txt", "") }.getOrNull() }
    // Summary order: layout "txt", then template "txt", then model summary; with templateData
    // {"txt":"hi"} and no layout text the summary is "hi".
    val summary =
      firstNonBlank(body?.layoutData?.get("txt"), templateText, model.summary)
        ?: "새로운 메시지가 도착 했습니다."
    val conversationId = model.sessionId ?: ""
    // With no nick name in either place, the raw sender id becomes the title.
    val title = firstNonBlank(model.nickName, model.ext?.get("nickName"), model.senderId) ?: "새로운 메시지"

    val pushTitle = firstNonBlank(ext["pushTitle"], model.ext?.get("pushTitle"))
    val pushText = firstNonBlank(ext["pushText"], model.ext?.get("pushText"))
    val chatMode = firstNonBlank(ext["chatMode"], model.ext?.get("chatMode"))
    val avatarUrl = ext["avatarUrl"]?.toString() ?: model.ext?.get("avatarUrl") ?: model.sessionData?.get("avatarUrl")
    // A cardType of 0 counts as unset, so the templateType is used instead.
    val cardType = model.cardType.takeIf { it != 0 } ?: model.templateType
    val readStatus = body?.readStatus ?: 0
    // A sendTime of 0 or below is replaced by the current time.
    val sendTime = model.sendTime.takeIf { it > 0 } ?: System.currentTimeMillis()
    val isPushValue: Any? = ext["isPush"] ?: model.ext?.get("isPush")
    // Typed values are mapped case by case: Number 0 gives false and 2 gives true, text parses
    // strictly with other text giving true, other types give true, and absence stays null.
    val isPush =
      when (val value = isPushValue) {
        null -> null
        is Boolean -> value
        is Number -> value.toInt() > 0
        is String -> value.toBooleanStrictOrNull() ?: true
        else -> true
      }
    val senderId = model.senderId
    val senderAccountType = model.senderAccountType
    val isCemChat = ext["fromAppKey"]?.toString() == "lazada_cem"
    val firstPushImg = NotificationUtils.parseFirstItem(ext["pushImgs"])

    return MessageNotificationData(
      messageId = messageId,
      conversationId = conversationId,
      senderName = title,
      summary = summary,
      avatarUrl = avatarUrl,
      cardType = cardType,
      readStatus = readStatus,
      sendTime = sendTime,
      isPushEnabled = isPush,
      senderId = senderId,
      senderAccountType = senderAccountType,
      isCemMessage = isCemChat,
      imageUrl = firstPushImg,
      title = pushTitle,
      pushText = pushText,
      chatMode = chatMode,
    )
  }

  /**
   * Reads the messageData map of a MessageDO; the whole body sits in runCatching, so any
   * exception, such as a failed cast, gives null rather than propagating.
   */
  @Suppress("ReturnCount")
  internal fun buildFromMessageDO(mdo: MessageDO<*>): MessageNotificationData? {
    return runCatching {
      // Because runCatching is inline, this return and the one below leave buildFromMessageDO
      // itself with null.
      val mm = mdo.messageData ?: return null
      val ext = mm["ext"] as? Map<*, *>
      val messageId = mm["messageId"]?.toString() ?: mm["msgId"]?.toString() ?: return null
      val conversationId = mm["sessionViewId"]?.toString() ?: mm["conversationId"]?.toString() ?: ""
      val title = firstNonBlank(mm["senderNick"], mm["nickName"]) ?: "새로운 메시지"

      val bodyExt = mdo.bodyExt
      val extendData = mdo.extendData

      // Lookup order is bodyExt, extendData, nested ext, then the top-level map.
      val pushTitle = firstNonBlank(bodyExt?.get("pushTitle"), extendData?.get("pushTitle"), ext?.get("pushTitle"), mm["pushTitle"])
      val pushText = firstNonBlank(bodyExt?.get("pushText"), extendData?.get("pushText"), ext?.get("pushText"), mm["pushText"])
      val chatMode = firstNonBlank(bodyExt?.get("chatMode"), extendData?.get("chatMode"), ext?.get("chatMode"), mm["chatMode"])

      val summary = firstNonBlank(mm["txt"], mm["summary"]) ?: "새로운 메시지가 도착 했습니다."
      val avatarUrl = mm["avatarUrl"]?.toString()
      val cardType = (mm["cardType"] as? Number)?.toInt() ?: (mm["templateType"] as? Number)?.toInt() ?: 0
      val readStatus = (mm["readStatus"] as? Number)?.toInt() ?: 0
      val sendTime = (mm["sendTime"] as? Number)?.toLong() ?: System.currentTimeMillis()
      // The first non-null value along the same chain wins even when it is "false"; later sources
      // are not checked.
      val isPushValue = bodyExt?.get("isPush") ?: extendData?.get("isPush") ?: ext?.get("isPush") ?: mm["isPush"]
      val isPush = isPushValue?.let { value -> value.toString().toBooleanStrictOrNull() ?: true }
      val senderId = mm["senderId"]?.toString()
      val senderAccountType = (mm["senderAccountType"] as? Number)?.toInt() ?: mm["senderAccountType"]?.toString()?.toIntOrNull()
      val isCemChat = (mm["fromAppKey"]?.toString()) == "lazada_cem"
      val firstPushImg = NotificationUtils.parseFirstItem(mm["pushImgs"])

      MessageNotificationData(
        messageId = messageId,
        conversationId = conversationId,
        senderName = title,
        summary = summary,
        avatarUrl = avatarUrl,
        cardType = cardType,
        readStatus = readStatus,
        sendTime = sendTime,
        isPushEnabled = isPush,
        senderId = senderId,
        senderAccountType = senderAccountType,
        isCemMessage = isCemChat,
        imageUrl = firstPushImg,
        title = pushTitle,
        pushText = pushText,
        chatMode = chatMode,
      )
    }.getOrNull()
  }

  /** 기본 필터 단계 등록. */
  fun initFilters() {
    // Calling this again replaces duplicateFilter with a new instance and rebuilds the chain, so
    // the previous filter's state is no longer consulted. The duplicate filter is added last, so
    // it is only asked about events every earlier stage accepted.
    val filter = DuplicateNotificationFilter()
    duplicateFilter = filter
    notificationFilters.clear()
    notificationFilters.add(NotificationFilter2(0))
    notificationFilters.add(NotificationFilter2(2))
    notificationFilters.add(NotificationFilter2(1))
    notificationFilters.add(NotificationFilter2(3))
    notificationFilters.add(CallbackNotificationFilter { false })
    notificationFilters.add(NotificationFilter2(4))
    notificationFilters.add(filter)
    AppLogger.info(TAG, "Initialized with ${notificationFilters.size} default filters")
  }

  /* 단계별 stage 로그 헬퍼 */
  internal fun logStage(
      stage: String,
      traceId: String,
      result: String,
      reason: String? = null,
      eventId: String? = null,
  ) {
    // Optional tags are left out when null; logStage("a", "t", "blocked", "Foreground") logs
    // "stage=a trace=t result=blocked reason=Foreground".
    val reasonTag = reason?.let { " reason=$it" } ?: ""
    val eventTag = eventId?.let { " source=$it" } ?: ""
    val message = "stage=$stage trace=$traceId result=$result$reasonTag$eventTag"
    // Only the exact result "failure" is logged as a warning; every other result is info.
    if (result == "failure") {
      AppLogger.warn(TAG, message, null)
    } else {
      AppLogger.info(TAG, message)
    }
  }

  /** Application.onCreate 에서 호출 */
  fun start(app: Application, identifiers: List<String>) {
    // The channel is ensured even when there are no identifiers, so posting can work before any
    // listener exists.
    ensureNotificationChannel(app)

    if (isForeground) {
      // If the app is already in the foreground at start, the limiter is marked synced at the time
      // from its own nowProvider.
      firstSyncNotificationLimiter.markSynced((firstSyncNotificationLimiter.nowProvider() as Number).toLong())
    }

    if (identifiers.isEmpty()) {
      AppLogger.debug(TAG, "start: no identifiers, only ensured notification channel")
      return
    }
    // identifier별 ACCS 이벤트 리스너 등록
    for (identifier in identifiers) {
      if (listeners.containsKey(identifier)) {
        AppLogger.debug(TAG, "start: already registered for $identifier")
        continue
      }
      // A failed lookup or cast gives null; the identifier is then skipped without storing a
      // listener, so a later start can try it again.
      val channelSupport =
          runCatching {
            Module.getInstance().get(EventChannelSupport::class.java, identifier) as EventChannelSupport
          }
              .getOrNull()
      if (channelSupport == null) {
        AppLogger.warn(TAG, "start: EventChannelSupport not available for $identifier", null)
        continue
      }
      val listener = AgooEventListener(app, identifier)
      channelSupport.addEventListener(listener)
      // Stored only after addEventListener returned, so the map holds only listeners that were
      // attached.
      listeners[identifier] = listener
      AppLogger.info(TAG, "start: registered listener for $identifier")
    }
  }


  /**
   * Handles each event on its own: it fixes URL and account, logs receipt, drops events while
   * visible without a banner callback or while their conversation is open, runs the filter chain
   * and the first-sync limiter, chooses display text, then routes to banner and/or system
   * notification. A later event is processed even when an earlier one was blocked.
   */
  @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
  fun dispatchNotifications(
    app: Application,
    events: List<MessageNotificationData>,
    identifier: String,
    eventId: String?,
    accsConnected: Boolean,
    foregroundDeliveryEligible: Boolean,
  ) {
    for (rawEvent in events) {
      // A blank account id on the event falls back to the listener's identifier.
      val accountId = if (rawEvent.accountId.isBlank()) identifier else rawEvent.accountId

      // 미리 등록된 URL → 이벤트 자체 URL → 기본 push.event URL 순.
      val targetUrl =
          synchronized(RecentNotificationCache.INSTANCE) { RecentNotificationCache.cache.remove(rawEvent.messageId) as String? }
              ?: rawEvent.url
              ?: run {
                // Reached only when the cache held no URL for this id and the event has none; the
                // cache entry is removed as it is read, so a registered URL serves one event. The
                // inner URL is encoded twice and "+" is replaced with "%20" because URLEncoder
                // uses form encoding; a message id "a b" becomes "a%20b" inside, and the outer
                // pass turns its "%" into "%25".
                val charset = StandardCharsets.UTF_8
                val spm = "gmktapp.accs.im.${rawEvent.messageId}"
                "shopapp://push.event?targetUrl=" +
                    URLEncoder.encode(
                        "https://buyer.shop.example/conversation/list?from=push&spm=" +
                            URLEncoder.encode(spm, charset.name()).replace("+", "%20"),
                        charset.name(),
                    ).replace("+", "%20")
              }
      // All later checks and both output paths use this copy with the resolved URL and account.
      val mappedEvent = rawEvent.copy(url = targetUrl, accountId = accountId)
      // A short hash of the message id serves as the trace, so every stage for one message,
      // including those in showNotification, logs the same trace.
      val stageTrace = ShortHashes.shortHash(mappedEvent.messageId)
      logStage("im_event", stageTrace, "received", eventId = eventId)

      // While the app is visible and no banner callback is set, the event is neither bannered nor
      // posted.
      if (AppVisibility.isVisible && inAppBannerCallback == null) {
        logStage("notification_filter", stageTrace, "blocked", "Foreground")
        continue
      }

      // An exception from the conversation check counts as not in the foreground, so the event
      // goes on.
      if (AppVisibility.isVisible &&
          runCatching { isConversationInForeground(mappedEvent.conversationId) }.getOrDefault(false)) {
        logStage("notification_filter", stageTrace, "blocked", "ForegroundImPage")
        continue
      }

      // A filter that throws gives null, not false, so it does not block; for example a throwing
      // first filter logs a failure and the next filter decides.
      val blockingFilter =
          notificationFilters.firstOrNull { filter ->
            val shouldPost =
                runCatching { filter.accept(mappedEvent) }
                    .onFailure {
                      logStage(
                          "notification_filter",
                          stageTrace,
                          "failure",
                          filter::class.java.simpleName.ifBlank { "unknown_filter" },
                      )
                    }
                    .getOrNull()
            shouldPost == false
          }
      if (blockingFilter != null) {
        logStage(
            "notification_filter",
            stageTrace,
            "blocked",
            blockingFilter::class.java.simpleName.ifBlank { "unknown_filter" },
        )
        continue
      }

      val firstSyncOptimizationEligible =
          accsConnected && isForeground && foregroundDeliveryEligible
      // The duplicate filter forgets the id so that a later delivery of the same message is not
      // dropped as already seen.
      if (firstSyncOptimizationEligible && !firstSyncNotificationLimiter.allowDelivery(mappedEvent)) {
        duplicateFilter?.forgetSeenId(mappedEvent.messageId)
        logStage("notification_filter", stageTrace, "blocked", "FirstSyncNotificationLimiter")
        continue
      }
      logStage("notification_filter", stageTrace, "passed")

      // A payload with both push title and push text is shown as sent, and the preview setting is
      // ignored.
      val hasStructuredPayload = mappedEvent.title != null && mappedEvent.pushText != null
      val showMessageContent =
          hasStructuredPayload || runCatching { isMessagePreviewEnabled() }.getOrDefault(true)
      val resolvedTitle =
          if (hasStructuredPayload) {
            // With a structured payload the local session lookup is skipped and senderName is
            // kept.
            mappedEvent.senderName
          } else {
            val conversationId = mappedEvent.conversationId
            // The lookup needs both identifier and conversation id; a failure, missing session or
            // blank stored title falls back to senderName.
            val sessionTitle =
                if (identifier.isNotBlank() && conversationId.isNotBlank()) {
                  // 로컬 세션 제목 우선 사용
                  runCatching {
                    DataSourceManager.getInstance()
                        .get(SessionDatasource::class.java, identifier)
                        ?.getSessionsWithCodeList(listOf(Code(conversationId)), CallContext.obtain(identifier))
                        ?.firstOrNull()
                        ?.sessionData
                        ?.get("title")
                        ?.takeIf { it.isNotBlank() }
                  }
                      .onFailure { AppLogger.warn(TAG, "Read local session title failed: ${it.message}", null) }
                      .getOrNull()
                } else {
                  null
                }
            sessionTitle ?: mappedEvent.senderName
          }
      // The final title is stored in title, which showNotification prefers over senderName. When
      // previews are off, neither the sender's text nor the title is shown.
      val fallbackTitleFinal =
          mappedEvent.title ?: if (showMessageContent) resolvedTitle else "신규 채팅 메시지 수신 알림"
      // Example: no push title or text, previews off and resolved title "Shop" give the fixed
      // notice title and a summary built around "Shop", hiding the message text.
      val fallbackSummaryFinal =
          mappedEvent.pushText
              ?: if (showMessageContent) {
                mappedEvent.summary
              } else {
                "${resolvedTitle}님으로부터 메시지가 도착했어요!"
              }
      val displayEvent =
          mappedEvent.copy(
              summary = fallbackSummaryFinal,
              title = fallbackTitleFinal,
          )
      // 인앱 배너에는 ACCS 경로 URL 사용, 시스템 알림은 기존 URL 유지.
      val bannerEvent =
          if (accsConnected) {
            // Only the banner copy gets this URL, built with a single encoding of the spm;
            // displayEvent keeps the URL chosen earlier for the system notification.
            val accsUrl =
                "https://buyer.shop.example/conversation/list?from=accs&spm=" +
                    URLEncoder.encode(
                        "gmktapp.accs.im.${displayEvent.messageId}",
                        StandardCharsets.UTF_8.name(),
                    ).replace("+", "%20")
            displayEvent.copy(url = accsUrl)
          } else {
            displayEvent
          }

      // The callback is read once, so a concurrent change to inAppBannerCallback cannot switch it
      // between the checks and dispatch.
      val callback = inAppBannerCallback
      // Starts true so routes that only show a banner count as delivered and release nothing.
      var notificationPosted = true
      // Inside the grace window the banner is tried first; if the callback reports it was not
      // accepted, the system notification is posted as well. For example 30000 ms after
      // foregroundSince with a callback set takes this branch.
      if (isForeground &&
          SystemClock.elapsedRealtime() - foregroundSince < FOREGROUND_GRACE_MS &&
          callback != null) {
        callback.dispatch(bannerEvent)
        if (callback.wasAccepted) {
          logStage("notification_route", stageTrace, "in_app")
        } else {
          logStage("notification_route", stageTrace, "in_app_and_system")
          notificationPosted = showNotification(app, displayEvent)
        }
      } else if (callback != null && callback.wasAccepted) {
        logStage("notification_route", stageTrace, "in_app")
        callback.dispatch(bannerEvent)
      } else {
        // Without a usable callback the event is posted only as a system notification.
        logStage("notification_route", stageTrace, "system")
        notificationPosted = showNotification(app, displayEvent)
      }

      // A failed post releases the id from the duplicate filter, and the limiter key only when the
      // limiter was consulted for this event, so a later delivery can be shown.
      if (!notificationPosted) {
        duplicateFilter?.forgetSeenId(mappedEvent.messageId)
        if (firstSyncOptimizationEligible) {
          firstSyncNotificationLimiter.forgetKey(mappedEvent)
        }
      }

    }
  }

  /**
   * Returns true when the notification was posted or the store reports a duplicate, and false for
   * rule chats, blocked or missing notification permission or channel, wrong account or failure;
   * dispatchNotifications uses false to release its trackers.
   */
  @Suppress("LongMethod", "ReturnCount")
  private fun showNotification(app: Application, data: MessageNotificationData): Boolean {
    val summary = data.summary
    val messageId = data.messageId
    val stageTrace = ShortHashes.shortHash(messageId)
    // A null chat mode never matches, so only rule-chat messages are stopped here.
    if (data.chatMode.equals("RULE_CHAT", ignoreCase = true)) {
      logStage("system_notification", stageTrace, "blocked", "RuleChat")
      return false
    }
    val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    if (manager == null) {
      logStage("system_notification", stageTrace, "failure", "service_unavailable")
      return false
    }
    // The app-level switch is checked first; only on Android O and later is the channel checked
    // for existence and IMPORTANCE_NONE.
    val blockReason =
        when {
          !NotificationManagerCompat.from(app).areNotificationsEnabled() -> "permission_denied"
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            val channel = NotificationHelper.getDefaultChannel(manager)
            when {
              channel == null -> "channel_missing"
              channel.importance == NotificationManager.IMPORTANCE_NONE -> "channel_disabled"
              else -> null
            }
          }
          else -> null
        }
    if (blockReason != null) {
      logStage("system_notification", stageTrace, "blocked", blockReason)
      return false
    }

    val result = runCatching {
      // The same message id always maps to the same notification id, so a later notify for it,
      // such as the image update, replaces the shown notification instead of adding one.
      val notificationId = messageId.hashCode()
      var contentIntent: PendingIntent? = null
      val builder = NotificationCompat.Builder(app, CHANNEL_ID)
      builder.addExtras(Bundle().apply { putBoolean("com.ralmelix.elbenix.IM_NOTIFICATION", true) })
      // A resource id of 0 means no app icon, so a platform drawable is used.
      builder.setSmallIcon(app.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_email)
      val title = data.title ?: data.senderName
      builder.setContentTitle(title)
      builder.setContentText(summary)
      builder.setAutoCancel(true)
      // Later updates to the same id, such as attaching the image, do not alert again.
      builder.setOnlyAlertOnce(true)
      builder.setPriority(NotificationCompat.PRIORITY_HIGH)
      // The app label is the conversation's own user, and the message is credited to a person
      // named with the display title.
      val sender = Person.Builder().setName(title).build()
      val appLabel = app.applicationInfo.loadLabel(app.packageManager)
      val style = NotificationCompat.MessagingStyle(Person.Builder().setName(appLabel).build())
      style.addMessage(NotificationCompat.MessagingStyle.Message(summary, data.sendTime, sender))
      builder.setStyle(style)

      // A blank account id is read from the delivery store's database instead.
      val accountId =
          data.accountId.ifBlank {
            NotificationDeliveryStore(app).use { NotificationDeliveryStore.queryAccountId(it.readableDatabase) }
          }

      // Deferred so the notification is only built and posted when the store transaction runs it;
      // it also captures the PendingIntent for the recorder below.
      val postNotification = {
        val intent = NotificationIntents.createContentIntent(app, data, notificationId)
        contentIntent = intent
        builder.setContentIntent(intent)
        manager.notify(notificationId, builder.build())
      }
      // The store transaction yields one of the NotificationDelivery outcomes handled below; a
      // failed cast throws and is caught by the outer runCatching.
      val delivery =
          NotificationDeliveryStore(app).use { store ->
            store.runInTransaction { db ->
              MultiActionLambda(store, accountId, messageId, { postNotification(); true }, 10).invoke(db)
            } as NotificationDelivery
          }
      val postedIntent: PendingIntent? =
          when (delivery) {
            // A duplicate counts as delivered, so the trackers keep the id; these returns leave
            // showNotification directly, skipping the recorder and the image load.
            NotificationDelivery.DUPLICATE -> {
              logStage("system_notification", stageTrace, "duplicate")
              return true
            }
            NotificationDelivery.WRONG_ACCOUNT -> {
              logStage("system_notification", stageTrace, "blocked", "WrongAccount")
              return false
            }
            // FAILED returns false without its own log line.
            NotificationDelivery.FAILED -> return false
            NotificationDelivery.POSTED -> {
              logStage("system_notification", stageTrace, "posted")
              contentIntent
            }
          }
      // Recording is wrapped in runCatching so a failure there cannot turn a posted notification
      // into a reported failure.
      if (postedIntent != null) {
        runCatching { PostedNotificationRecorder.record(app, data, postedIntent) }
      }

      // 이미지가 있으면 비동기로 불러와 알림 갱신
      val imageUrl = data.avatarUrl
      // The image is fetched after posting and applied to the same notification id. A CEM push
      // image counts only when isCemMessage is true.
      if (!imageUrl.isNullOrBlank() || (data.isCemMessage && !data.imageUrl.isNullOrBlank())) {
        // The coroutine runs on the IO scope after this function has returned, reusing the same
        // builder and notification id.
        lifecycleScope.launch {
          NotificationImageLoader.attachImage(app, data, builder, accountId, manager, notificationId)
        }
      }
    }
    // Any exception in the posting block is logged once and makes the result false.
    if (result.exceptionOrNull() != null) {
      logStage("system_notification", stageTrace, "failure", "post_error")
    }
    return result.isSuccess
  }

}

/**
 * The first value whose text is not null or blank, as text, or null when there is none. The values
 * come out of untyped payload maps, so any value is read through its toString.
 */
private fun firstNonBlank(vararg values: Any?): String? =
    values.firstNotNullOfOrNull { value -> value?.toString()?.takeIf { it.isNotBlank() } }
