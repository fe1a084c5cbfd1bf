/*
 * Gives Compose screens a shared activity base that fixes text scale at 1, locks portrait, styles
 * the system bars and, when launch parameters ask for it, shows the screen as an animated sheet.
 * onCreate copies URI and extra parameters into bizParams, and resolveModalMode turns them into
 * modal flags. Those flags choose the theme, the window translucency and whether ScreenContent is
 * wrapped in BottomSheetContainer. Overlay sheets join a process-wide list, so dragging or
 * dismissing one moves every sheet of the same task together. Closing takes two steps: finish()
 * only sets sheetExit, the container animates out, and then finishWithoutSheetExit ends the
 * activity.
 */
package com.ralmelix.elbenix.compat.common

import java.lang.ref.WeakReference
import com.ebay.kr.ralmelix.im.ImActivityHolder
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger
import theme.ImsTheme
import theme.LocalSystemFontScale

/**
 * Compose 类 Activity 基类
 *
 * 继承 [ComponentActivity],提供：
 * - resolveModalMode(): 根据 URI/Intent 中的 isOpenFromBottom、isOpenOverlay、imSheetDepth
 *   决定 Activity 是否以 Sheet 模式启动
 * - 半透明 Sheet 模式：Compose 内容从底部 / 右侧滑入，深度 0 的 Sheet 背后半透明遮罩淡入，
 *   下滑超过阈值或快速下滑时动画收起并关闭 Activity
 * - 子栈多层：imSheetDepth ≥ 1 的 Sheet 从右侧滑入；同一任务中的各层 Sheet 一起跟手位移
 */
abstract class ComposeBaseActivity : ComponentActivity() {

    // ==================== 公开参数属性 ====================
    val bizParams: Bundle = Bundle()

    /**
     * 记录系统原始字体缩放，并以 fontScale = 1 的配置创建 Context
     */
    public override fun attachBaseContext(newBase: Context) {
        val originalContext = newBase
        // Reads the scale before the configuration is replaced; a zero or negative value falls
        // back to 1, so LocalSystemFontScale never provides a non-positive factor.
        systemFontScale = originalContext.resources.configuration.fontScale.takeIf { it > 0f } ?: 1f
        // 将字体缩放固定为 1.0f，避免应用内文字随系统字体设置放大
        val config = Configuration(originalContext.resources.configuration)
        config.fontScale = 1.0f
        // The activity's resources come from this copied configuration, so sp text renders at
        // scale 1 whatever the system setting is; the real scale stays reachable only through
        // systemFontScale.
        super.attachBaseContext(originalContext.createConfigurationContext(config))
    }
    /**
     * The framework calls attachBaseContext after construction, so this 1f initializer has already
     * run and is then overwritten; the value is read only when composing content.
     */
    private var systemFontScale: Float = 1f

    /** 是否支持弹窗式启动,子类可覆写 */
    open val supportsModal: Boolean = true

    /** Sheet 模式关闭时是否播放退出动画 */
    open val animatesModalExit: Boolean = true

    /** Sheet 模式打开时是否由 Compose 播放入场动画 */
    open val animatesModalEnter: Boolean = true

    /**
     * 导航栏图标/背景策略：
     * - true：浅色导航栏（深色图标），背景白色（默认）
     * - false：深色导航栏（浅色图标），背景黑色
     */
    open val usesLightNavigationBar: Boolean = true

    /** 是否以 Sheet 模式启动(由 resolveModalMode 解析) */
    var isModalMode = false
        /**
         * Only resolveModalMode writes it, once in onCreate, before the theme is chosen.
         */
        private set

    /** 最近一次解析的 isOpenFromBottom 参数 */
    private var slidesFromBottom = false

    /** 最近一次解析的 isOpenOverlay 参数 */
    private var isOverlay = false

    /**
     * 当前页面在 Sheet 嵌套栈中的层级深度（= imSheetDepth）：
     * - 0：独立 Sheet
     * - ≥1：子 Sheet，从右侧滑入
     */
    private var sheetDepth = 0

    /** 窗口本身已是半透明时子类返回 true，跳过 convertToTranslucent */
    open val bornTranslucent: Boolean = false

    /** 由 disableTransition 参数决定，为 true 时不播放窗口转场动画 */
    private var disablesWindowTransition = false

    /**
     * Because the list lives in the companion, all instances in the process share it; onCreate
     * adds overlay sheets and onDestroy removes them.
     */
    private companion object {
        // Sheet 入场动画时长
        const val SHEET_ENTER_DURATION_MS = 250

        // Sheet 退出动画时长
        const val SHEET_EXIT_DURATION_MS = 250

        /** 拖动距离超过 Sheet 高度的此比例时松手关闭 */
        const val SHEET_DISMISS_OFFSET_FRACTION = 0.3f

        /** 松手时向下速度超过此值(px/s)即关闭 */
        const val SHEET_DISMISS_FLING_VELOCITY_PX = 800f

        /** 等待窗口入场动画完成的上限 */
        const val SHEET_ENTER_WINDOW_ANIM_TIMEOUT_MS = 500L

        // Sheet 与状态栏之间的顶部间距
        private val SHEET_TOP_GAP = 8.dp

        /** Sheet 顶部圆角 */
        private val SHEET_CORNER_RADIUS = 16.dp

        /** 拖动把手区域高度 */
        private val SHEET_HANDLE_AREA_HEIGHT = 26.dp

        /** 圆点距离所在区域顶边的距离 */
        private val SHEET_HANDLE_TOP_INSET = 10.dp
        private val SHEET_HANDLE_WIDTH = 36.dp
        private val SHEET_HANDLE_HEIGHT = 4.dp

        /** 圆点圆角 */
        private val SHEET_HANDLE_CORNER_RADIUS = 2.dp
        /** 圆点颜色 */
        private val SHEET_HANDLE_COLOR = Color(0xFFE0E0E0)

        // 半透明遮罩最大透明度
        const val SCRIM_ALPHA = 0.5f

        /** 活跃的半透明 Sheet Activity 引用，用于多层 Sheet 联动 */
        private val liveSheetActivities = mutableListOf<ComposeBaseActivity>()
    }

    /**
     * Direction of the closing slide: Right for a child sheet that finishes itself, Down for a
     * dismiss or a depth-0 sheet; it also switches which layer transform BottomSheetContainer
     * applies.
     */
    enum class SheetExit { Down, Right }

    /** 下滑 / 右滑收起动画：非 null 表示进行中，同时供 Composable 读取决定取向 */
    private var sheetExit by mutableStateOf<SheetExit?>(null)

    /** onEnterAnimationComplete 回调后为 true */
    private val windowEnterAnimationCompleted = mutableStateOf(false)

    /** 拖动时跟随的位移量 */
    private var sheetDragOffsetPx by mutableFloatStateOf(0f)

    @Suppress("DEPRECATION")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // 锁定为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 先解析 URI 参数，再决定是否走 Modal 主题
        CompatUtils.copyUriParams(bizParams, intent.data, intent.extras)
        // Reads the flags from the bizParams filled on the line above; calling it earlier would
        // see an empty bundle and leave every flag at its default.
        resolveModalMode()
        disablesWindowTransition = CompatUtils.getBooleanParam(
            bizParams,
            "disableTransition",
        )
        // Modal 模式需在 super.onCreate 之前应用主题以改变窗口属性
        if (isModalMode) {
            // Examples: overlay with depth 1 gives ImModal; overlay alone at depth 0 gives
            // ImModalOverlay; depth 2 without overlay gives ComposeTranslucent; only
            // isOpenFromBottom gives Compose_Enter.
            val theme = when {
                isOverlay && (slidesFromBottom || sheetDepth > 0) -> R.style.Theme_ElbeNix_ImModal
                isOverlay -> R.style.Theme_ElbeNix_ImModalOverlay
                sheetDepth > 0 -> R.style.Theme_ElbeNix_ComposeTranslucent
                else -> R.style.Theme_ElbeNix_Compose_Enter
            }
            setTheme(theme)
        }
        super.onCreate(savedInstanceState)
        // Replaces this activity's own open animation with none when the launcher passed
        // disableTransition.
        if (disablesWindowTransition) {
            overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_no_anim)
        }
        // 设置状态栏 / 导航栏外观
        applySystemBarAppearance()

        // 半屏 Sheet：内容延伸到系统栏下方，并登记到活跃 Sheet 列表
        if (isModalMode && isOverlay) {
            // Lets the scrim and the sheet draw under the status and navigation bars; the sheet
            // then uses statusBarsPadding itself to keep its top gap.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            if (!bornTranslucent) {
                convertToTranslucent()
            }
            // Only overlay modal screens join the list, so only they take part in sheetStackLayers
            // drags and dismisses until onDestroy.
            liveSheetActivities.add(this)
        }
        AppLogger.log(getLogTag(), "onCreate")
        setContent {
            // Remembered so the overlay entries survive recomposition; it is provided through
            // LocalOverlayHost and its entries are drawn after the page.
            val overlayHost = remember { OverlayHost() }
            CompositionLocalProvider(
                LocalActivity provides this@ComposeBaseActivity,
                CompatUtils.LocalIsModalMode provides isModalMode,
                CompatUtils.LocalIsOverlay provides isOverlay,
                LocalSystemFontScale provides systemFontScale,
                CompatUtils.LocalOverlayHost provides overlayHost,
            ) {
                ImsTheme {
                    Box(modifier = Modifier.fillMaxSize()) {
                        if (isModalMode) {
                            // A non-overlay modal only gets a full-size white Surface here, while
                            // an overlay gets the scrim, dragging and animations. Child sheets at
                            // depth 1 or more draw no scrim of their own. The exit callback goes
                            // to finishWithoutSheetExit, so the animated exit ends with
                            // super.finish instead of going through finish() again.
                            BottomSheetContainer(
                                isOverlay = isOverlay,
                                showsScrim = sheetDepth == 0,
                                animatesEnter = usesComposeSheetTransition && animatesModalEnter,
                                entersFromRight = entersFromRight,
                                exit = sheetExit,
                                onDismissRequest = ::dismissSheet,
                                onExitAnimationEnd = ::finishWithoutSheetExit,
                            ) {
                                ScreenContent()
                            }
                        } else {
                            ScreenContent()
                        }
                        // 非 overlay 页面在状态栏 / 导航栏区域铺白色背景
                        if (!isOverlay) {
                            Box(
                                modifier = Modifier.fillMaxWidth()
                                    .windowInsetsTopHeight(WindowInsets.statusBars)
                                    .background(Color.White),
                            )
                            // The bottom white strip is drawn only with a light navigation bar;
                            // with a dark bar no strip is added.
                            if (usesLightNavigationBar) {
                                Box(
                                    modifier = Modifier.align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                                        .background(Color.White),
                                )
                            }
                        }
                        // 通过 LocalOverlayHost 添加的叠加层绘制在页面内容之上
                        for (entry in overlayHost.entries) {
                            // key(entry) ties each overlay's composition state to its entry, so
                            // removing one entry does not shift state into the entries after it.
                            key(entry) {
                                entry.content()
                            }
                        }
                    }
                }
            }
        }
    }

    /** 子类实现主界面内容 */
    @Composable
    abstract fun ScreenContent()

    /** 日志 TAG，默认为类名 */
    open fun getLogTag(): String = this.javaClass.simpleName

    public override fun onStart() {
        super.onStart()
        AppLogger.log(getLogTag(), "onStart")
    }

    public override fun onResume() {
        super.onResume()
        // Held through a WeakReference, so the holder alone does not keep a finished activity
        // alive; each resume overwrites it with the newest resumed screen.
        ImActivityHolder.currentActivity = WeakReference(this)
        AppLogger.log(getLogTag(), "onResume")
    }

    public override fun onPause() {
        super.onPause()
        AppLogger.log(getLogTag(), "onPause")
    }

    public override fun onStop() {
        super.onStop()
        // 退出动画进行中页面已不可见，直接结束
        if (sheetExit != null) finishWithoutSheetExit()
        AppLogger.log(getLogTag(), "onStop")
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removes the reference so that later drags and dismisses in other sheets no longer touch
        // this activity; remove does nothing for screens that were never registered.
        liveSheetActivities.remove(this)
        AppLogger.log(getLogTag(), "onDestroy")
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // 先按目标参数决定 ActivityOptions，再覆盖打开转场
        super.startActivityForResult(intent, requestCode, pinSheetOpenTransition(intent, options))
        applyOpenTransitionFor(intent)
    }

    /**
     * 同包内打开页面时按目标参数选择入场动画：
     * - disableTransition / isOpenOverlay：无动画
     * - 深度 0 的 isOpenFromBottom：从底部滑入
     * - 其它页面：anim_move_left_medium_duration
     */
    @Suppress("DEPRECATION")
    private fun applyOpenTransitionFor(intent: Intent) {
        // Only intents whose package field equals this app's package are handled; for all others
        // the default transition is left in place.
        if (intent.`package` != packageName) return
        val params = Bundle()
        CompatUtils.copyUriParams(params, intent.data, intent.extras)
        val isOverlayChild = CompatUtils.getBooleanParam(
            params,
            "isOpenOverlay",
        )
        val disablesTransition = CompatUtils.getBooleanParam(
            params,
            "disableTransition",
        )
        // Depth is read from the copied params. Example: isOpenFromBottom=true with imSheetDepth=1
        // is not a bottom child and gets anim_move_left_medium_duration, while depth 0 slides up
        // from the bottom, unless disableTransition or isOpenOverlay already chose no animation.
        val isBottomSheetChild =
            CompatUtils.getBooleanParam(params, "isOpenFromBottom") &&
                params.getInt("imSheetDepth", 0) == 0
        val enterAnim = when {
            disablesTransition ||
                isOverlayChild -> R.anim.anim_no_anim

            isBottomSheetChild -> R.anim.anim_slide_enter_from_bottom
            else -> R.anim.anim_move_left_medium_duration
        }
        overridePendingTransition(enterAnim, R.anim.anim_no_anim)
    }

    /**
     * isOpenOverlay / disableTransition 页面以无动画的 ActivityOptions 打开；
     * 其它页面原样返回 options
     */
    private fun pinSheetOpenTransition(intent: Intent, options: Bundle?): Bundle? {
        // Uses the same package rule as applyOpenTransitionFor; for matching overlay or
        // no-transition targets the caller's options bundle is replaced, not merged.
        if (intent.`package` != packageName) return options
        val params = Bundle().apply { CompatUtils.copyUriParams(this, intent.data, intent.extras) }
        val isChildSheet = CompatUtils.getBooleanParam(params, "isOpenOverlay") ||
            CompatUtils.getBooleanParam(params, "disableTransition")
        if (!isChildSheet) return options
        val activityOptions = ActivityOptions.makeCustomAnimation(
            this,
            R.anim.anim_no_anim,
            R.anim.anim_no_anim,
        )
        return activityOptions.toBundle()
    }

    /**
     * On an animated sheet the first call only sets sheetExit and returns; the container's
     * LaunchedEffect then animates out and calls finishWithoutSheetExit. A second call while
     * sheetExit is set, or any call when the activity is not STARTED, goes straight to
     * super.finish.
     */
    override fun finish() {
        // Compose Sheet 转场：先播放退出动画，结束后再 finish
        if (usesComposeSheetTransition && animatesModalExit && sheetExit == null &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            // A child sheet at depth 1 or more slides back out to the right, and a depth-0 sheet
            // slides down.
            sheetExit = if (entersFromRight) SheetExit.Right else SheetExit.Down
            return
        }
        super.finish()
        applyWindowCloseTransition()
    }

    /** 关闭转场：disableTransition 无动画；overlay 页面淡出(或无动画)；深度 0 的底部 Sheet 下滑退出 */
    @Suppress("DEPRECATION")
    private fun applyWindowCloseTransition() {
        // disableTransition comes first. Examples: an overlay with animatesModalExit false gets no
        // animation; a non-overlay modal from the bottom at depth 0 slides down; a plain page gets
        // anim_move_right_medium_duration.
        val closeAnim = when {
            disablesWindowTransition -> R.anim.anim_no_anim
            isOverlay -> if (animatesModalExit) android.R.anim.fade_out else R.anim.anim_no_anim
            isModalMode && slidesFromBottom && sheetDepth == 0 ->
                R.anim.anim_slide_exit_to_bottom

            else -> R.anim.anim_move_right_medium_duration
        }
        overridePendingTransition(R.anim.anim_no_anim, closeAnim)
    }

    @Suppress("DEPRECATION")
    private fun applySystemBarAppearance() {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Status bar icons are always dark, whatever usesLightNavigationBar says.
        controller.isAppearanceLightStatusBars = true
        // Navigation bar icon style and colour are applied only from API 27 up; below that the
        // theme's values stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            controller.isAppearanceLightNavigationBars = usesLightNavigationBar
            window.navigationBarColor =
                if (usesLightNavigationBar) android.graphics.Color.WHITE else android.graphics.Color.BLACK
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Turns off the system's automatic contrast scrim on the navigation bar, so the colour
            // chosen above shows as set.
            window.isNavigationBarContrastEnforced = false
        }
    }

    /** Android 12L ~ 13 上等待窗口入场动画完成，最多等待 SHEET_ENTER_WINDOW_ANIM_TIMEOUT_MS */
    internal suspend fun awaitWindowEnterAnimationSettled() {
        // Outside API 32 to 33 it returns at once, and the enter animation starts without waiting.
        if (Build.VERSION.SDK_INT !in Build.VERSION_CODES.S_V2..Build.VERSION_CODES.TIRAMISU) {
            return
        }

        // snapshotFlow emits the current value first, so the call returns at once if
        // onEnterAnimationComplete has already fired. If the flag never flips, the timeout ends
        // the wait after 500 ms and the caller carries on anyway.
        withTimeoutOrNull(SHEET_ENTER_WINDOW_ANIM_TIMEOUT_MS) {
            snapshotFlow { windowEnterAnimationCompleted.value }.first { it }
        }
    }

    @Suppress("DEPRECATION")
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Stored as Compose state so that awaitWindowEnterAnimationSettled sees the change through
        // snapshotFlow; nothing here sets it back to false.
        windowEnterAnimationCompleted.value = true
        AppLogger.logger?.log(getLogTag(), "onEnterAnimationComplete")
    }

    /** API 30+ 将窗口转为半透明，未生效时打日志 */
    private fun convertToTranslucent() {
        // Below API 30 setTranslucent is not called at all. On 30 and up, a false return means the
        // window stayed opaque, and only a log line records that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !setTranslucent(true)) {
            AppLogger.log(getLogTag(), "setTranslucent(true) 未生效，半屏上方将显示为纯色背景")
        }
    }

    /** Sheet 容器：非 overlay 时全屏显示内容；overlay 时显示遮罩与可下拉关闭的 Sheet */
    @Composable
    private fun BottomSheetContainer(
        isOverlay: Boolean,
        showsScrim: Boolean,
        animatesEnter: Boolean,
        entersFromRight: Boolean,
        exit: SheetExit?,
        onDismissRequest: () -> Unit,
        onExitAnimationEnd: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        if (!isOverlay) {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.White, content = content)
            return
        }
        val interactionSource = remember { MutableInteractionSource() }
        // Measured from the Surface through onSizeChanged; it stays 0 until the first layout, a
        // case the scrim fraction below guards against.
        var sheetHeightPx by remember { mutableFloatStateOf(0f) }
        val scope = rememberCoroutineScope()
        // 0 means fully hidden and 1 fully shown; starting at 1 when animatesEnter is false makes
        // the sheet appear in place with the full scrim.
        val appearProgress = remember { Animatable(if (animatesEnter) 0f else 1f) }
        // Keyed on exit, so the effect restarts when finish or dismiss sets it. The running enter
        // animation is then cancelled, and appearProgress animates from its current value down to
        // 0 before onExitAnimationEnd closes the activity.
        LaunchedEffect(exit) {
            if (exit != null) {
                appearProgress.animateTo(0f, tween(SHEET_EXIT_DURATION_MS, easing = FastOutLinearInEasing))
                onExitAnimationEnd()
                return@LaunchedEffect
            }
            if (!animatesEnter) return@LaunchedEffect
            awaitWindowEnterAnimationSettled()
            appearProgress.animateTo(1f, tween(SHEET_ENTER_DURATION_MS, easing = LinearOutSlowInEasing))
        }
        // Each drag delta goes to dispatchSheetDrag, which moves every sheet of the task, not only
        // this one.
        val dragState = rememberDraggableState { delta -> dispatchSheetDrag(delta) }
        // Example with a 1000 px sheet: releasing at a 300 px offset and 500 px/s settles back,
        // because the offset must exceed 300. Releasing at 301 px, or at any offset with a
        // downward velocity over 800 px/s, dismisses.
        val dragModifier = Modifier.draggable(
            state = dragState,
            orientation = Orientation.Vertical,
            onDragStopped = { velocity ->
                if (sheetDragOffsetPx > sheetHeightPx * SHEET_DISMISS_OFFSET_FRACTION ||
                    velocity > SHEET_DISMISS_FLING_VELOCITY_PX
                ) {
                    onDismissRequest()
                } else {
                    // settleSheetDrag suspends, so it runs in the composition's scope, which is
                    // cancelled if the container leaves composition.
                    scope.launch { settleSheetDrag() }
                }
            },
        )
        // 拖动越远遮罩越淡
        val dragVisibleFraction = if (sheetHeightPx > 0f) {
            (1f - sheetDragOffsetPx / sheetHeightPx).coerceIn(0f, 1f)
        } else {
            1f
        }
        // Example: a 1000 px sheet dragged 300 px and fully shown gives dragVisibleFraction 0.7
        // and scrimAlpha 1 × 0.5 × 0.7 = 0.35. Before the first measurement the height is 0, and
        // the fraction stays 1 so nothing divides by zero.
        val scrimAlpha = appearProgress.value * SCRIM_ALPHA * dragVisibleFraction
        // A running exit decides the axis: a dismiss forces Down, so even a child that came in
        // from the right leaves downward; with no exit the entry direction is used.
        val slidesHorizontally = when (exit) {
            SheetExit.Right -> true
            SheetExit.Down -> false
            null -> entersFromRight
        }
        val sheetShape = RoundedCornerShape(topStart = SHEET_CORNER_RADIUS, topEnd = SHEET_CORNER_RADIUS)
        Box(modifier = Modifier.fillMaxSize()) {
            // A full-screen layer under the sheet that is tinted only when showsScrim is true but
            // is clickable in every case, so a tap outside the sheet dismisses the whole stack.
            Box(
                modifier = Modifier.fillMaxSize()
                    .then(if (showsScrim) Modifier.background(Color.Black.copy(alpha = scrimAlpha)) else Modifier)
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onDismissRequest),
            )
            // With statusBarsPadding plus SHEET_TOP_GAP, the sheet's top edge sits 8 dp below the
            // status bar even though the content now draws under the system bars.
            Box(
                modifier = Modifier.fillMaxSize()
                    .statusBarsPadding()
                    .padding(top = SHEET_TOP_GAP),
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize()
                        .align(Alignment.BottomCenter)
                        .onSizeChanged { sheetHeightPx = it.height.toFloat() }
                        .graphicsLayer {
                            // Example: height 1200 px, appearProgress 0.25 and no drag give
                            // hiddenFraction 0.75 and translationY 900 px, so only the top 300 px
                            // of the sheet is on screen.
                            val hiddenFraction = 1f - appearProgress.value
                            // A sheet sliding in sideways moves only vertically here, following
                            // the drag; its sideways motion is applied to the content box below,
                            // so the handle row is not shifted sideways.
                            if (slidesHorizontally) {
                                translationX = 0f
                                translationY = sheetDragOffsetPx
                            } else {
                                translationX = 0f
                                translationY = size.height * hiddenFraction + sheetDragOffsetPx
                            }
                        }
                        // 拦截 Sheet 上的触摸，避免传到下方遮罩
                        .pointerInput(Unit) {},
                    shape = sheetShape,
                    color = Color.Transparent,
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .graphicsLayer {
                                // While a right-sliding sheet is not fully shown, its full-size
                                // white rounded backing is hidden, so only the content box sliding
                                // in is white; at progress 1 the backing appears.
                                alpha = if (slidesHorizontally && appearProgress.value < 1f) 0f else 1f
                            }
                            .background(Color.White, sheetShape),
                    )
                    Column {
                        // The handle gets dragModifier directly; content receives the same
                        // modifier through LocalSheetDragModifier below and can apply it to opt in
                        // to dragging.
                        SheetDragHandle(dragModifier)
                        // weight(1f) gives the content all the height left under the 26 dp handle
                        // row.
                        Box(
                            modifier = Modifier.weight(1f)
                                .graphicsLayer {
                                    if (slidesHorizontally) {
                                        val hiddenFraction = 1f - appearProgress.value
                                        // Example: a width of 1080 px at progress 0.5 shifts the
                                        // content 540 px to the right; at progress 1 it rests at
                                        // 0.
                                        translationX = size.width * hiddenFraction
                                    }
                                }
                                .background(Color.White),
                        ) {
                            CompositionLocalProvider(
                                CompatUtils.LocalSheetDragModifier provides dragModifier,
                                content = content,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The sheet surface's layer step of [BottomSheetContainer] (for its Java-compiled copy, the
     * QnaActionHandler default branch): a sheet that slides in from the right follows only the
     * drag offset vertically; one that rises from the bottom sits its hidden fraction of its height
     * below its resting place, plus the drag offset.
     */
    fun applySheetLayer(appearProgress: Animatable<Float, *>, slidesHorizontally: Boolean, scope: GraphicsLayerScope) {
        // Same arithmetic as the inline layer block. Example: progress 0.4, height 1000 px and a
        // 20 px drag give translationY 600 + 20 = 620 px from the bottom, and only 20 px when
        // sliding sideways.
        val hiddenFraction = 1f - appearProgress.value
        scope.translationX = 0f
        scope.translationY = if (slidesHorizontally) sheetDragOffsetPx else scope.size.height * hiddenFraction + sheetDragOffsetPx
    }

    /** Sheet 顶部拖动把手 */
    @Composable
    private fun SheetDragHandle(modifier: Modifier) {
        // The drag modifier comes after the fixed 26 dp height, so the whole full-width strip
        // accepts drags, not only the pill.
        Box(
            modifier = Modifier.fillMaxWidth().height(SHEET_HANDLE_AREA_HEIGHT).then(modifier),
            contentAlignment = Alignment.TopCenter,
        ) {
            Box(
                modifier = Modifier.padding(top = SHEET_HANDLE_TOP_INSET)
                    .size(SHEET_HANDLE_WIDTH, SHEET_HANDLE_HEIGHT)
                    .background(SHEET_HANDLE_COLOR, RoundedCornerShape(SHEET_HANDLE_CORNER_RADIUS)),
            )
        }
    }

    /** 拖动时整摞 Sheet 一起跟手位移，位移不小于 0 */
    private fun dispatchSheetDrag(delta: Float) {
        // The new offset comes from this activity's own value and is then written to every layer,
        // so all sheets in the task share one offset. Example: offset 50 and delta -80 clamp to 0
        // instead of -30, which keeps sheets from rising above their rest position.
        val newOffset = (sheetDragOffsetPx + delta).coerceAtLeast(0f)
        sheetStackLayers().forEach { it.sheetDragOffsetPx = newOffset }
    }

    /**
     * 松手未达到关闭阈值：整摞 Sheet 以弹簧动画回到原位
     */
    internal suspend fun settleSheetDrag() {
        // The layer list is taken once, so a sheet registered during the animation is not moved;
        // each spring frame writes the same value to every captured layer until it reaches 0.
        val layers = sheetStackLayers()
        animate(
            initialValue = sheetDragOffsetPx,
            targetValue = 0f,
            animationSpec = spring(),
        ) { value, _ ->
            layers.forEach { it.sheetDragOffsetPx = value }
        }
    }

    /** 同一任务中所有活跃的 Sheet Activity(按打开顺序) */
    private fun sheetStackLayers(): List<ComposeBaseActivity> {

        // toList copies the shared list before filtering. The result keeps registration order,
        // leaves out sheets of other tasks, and includes this activity when it is registered.
        return liveSheetActivities.toList().filter { it.taskId == taskId }
    }

    /** 关闭整摞 Sheet */
    internal fun dismissSheet() {
        // Every layer of the task, including the ones below this one, starts its own exit; each
        // then ends through its own container's LaunchedEffect, or finishes at once if it is not
        // STARTED.
        sheetStackLayers().forEach { it.startSheetExit() }
    }

    /**
     * 开始下滑退出动画；页面未处于 STARTED 时直接结束
     */
    private fun startSheetExit() {
        // These guards make repeated dismiss calls harmless: an activity that is already finishing
        // or already exiting is skipped.
        if (isFinishing) return
        if (sheetExit != null) return
        // A sheet that is not STARTED cannot show the animation, so it is finished immediately
        // instead.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finishWithoutSheetExit()
            return
        }
        // Always Down, unlike finish(), which picks Right for child sheets.
        sheetExit = SheetExit.Down
    }

    /** 不播放退出动画直接关闭 */
    @Suppress("DEPRECATION")
    internal fun finishWithoutSheetExit() {
        if (isFinishing) return
        // Calls super.finish directly, so the overridden finish() does not start a second sheet
        // exit. The window close animation is set to none, because the Compose animation has
        // already played or was skipped.
        super.finish()
        overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_no_anim)
    }




    /** 是否走 Compose Sheet 转场动画 */
    private val usesComposeSheetTransition: Boolean get() = isModalMode && isOverlay && (slidesFromBottom || sheetDepth > 0)

    /** true 表示 Sheet 从右侧滑入(子 Sheet)，否则从底部滑入 */
    private val entersFromRight: Boolean get() = sheetDepth > 0

    private fun logResolvedMode() {
        // Keys are sorted so the log line is stable; runCatching guards each read and logs
        // <unreadable> when reading a value throws.
        val params = bizParams.keySet().sorted().joinToString(prefix = "{", postfix = "}") { key ->
            "$key=${runCatching { bizParams[key] }.getOrDefault("<unreadable>")}"
        }
        AppLogger.logger?.log(getLogTag(), "resolveModalMode: supportsModal=$supportsModal, isModalMode=$isModalMode, isOpenFromBottom=$slidesFromBottom, isOpenOverlay=$isOverlay, imSheetDepth=$sheetDepth, params=$params")
    }

    /**
     * 根据 bizParams 与 Intent 解析 Sheet 模式
     */
    private fun resolveModalMode() {
        // When supportsModal is false no field is touched, so all stay false or 0 and the screen
        // opens as a normal page. Depth comes from intent extras rather than bizParams, so an
        // imSheetDepth given only in the URI is not counted here.
        if (supportsModal) {
            slidesFromBottom = CompatUtils.getBooleanParam(
                bizParams,
                "isOpenFromBottom",
            )
            isOverlay = CompatUtils.getBooleanParam(
                bizParams,
                "isOpenOverlay",
            )
            // 栈层级深度：独立 Sheet 深度为 0
            sheetDepth = intent.getIntExtra("imSheetDepth", 0)
            // 三者满足其一即按 Sheet 模式处理
            isModalMode = slidesFromBottom || isOverlay || sheetDepth > 0
        }
        // Logs on every call, also when supportsModal is false.
        logResolvedMode()
    }
}
