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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.seller.SellerProfile
import com.ralmelix.elbenix.impl.im.RalmelixIMService
import com.ralmelix.elbenix.impl.login.LoginService
import com.ralmelix.elbenix.impl.network.MtopNetworkService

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

/**
 * Builds the Java factory from the route's named arguments. The services come first here so this
 * function's signature differs from the constructor's; the factory gets them in its own order.
 */
private fun ProfileViewModelFactory(
    loginInfo: LoginService,
    profileRepository: MtopNetworkService,
    imService: RalmelixIMService?,
    userId: String,
    conversationId: String,
): ProfileViewModelFactory = JavaProfileViewModelFactory(userId, loginInfo, profileRepository, conversationId, imService)

/** The Java class itself, so the call above is not read as this file's function of the same name. */
private typealias JavaProfileViewModelFactory = ProfileViewModelFactory

/**
 * Collects the view model's one-off effects for as long as the caller's coroutine runs: each
 * snackbar message is put in [dialogMessage] (shown until dismissed) and [onShowDialog] is told.
 */
private suspend fun BuyerSellerProfileViewModel.collectDialogMessages(
    onShowDialog: () -> Unit,
    dialogMessage: MutableState<String?>,
) {
    effects.collect { effect ->
        if (effect is ShowSnackbarAction) {
            dialogMessage.value = effect.message
            onShowDialog()
        }
    }
}

/**
 * The screen itself, ProfileBlockComposables.ProfileContent: the user id is its content
 * description, the footer click goes back, the leave dialog's confirm leaves the chat, and the
 * snackbar shows [dialogMessage] until [onDismissDialog].
 */
@Composable
private fun ProfileContent(
    profile: SellerProfile?,
    isBlocked: Boolean,
    userId: String,
    onNavigateBack: () -> Unit,
    onToggleBlock: (Boolean) -> Unit,
    onLeaveChat: () -> Unit,
    dialogMessage: String?,
    onDismissDialog: () -> Unit,
) {
    ProfileBlockComposables.ProfileContent(
        profile, isBlocked, userId, onNavigateBack, onToggleBlock, onLeaveChat, dialogMessage, onDismissDialog,
        currentComposer, 0,
    )
}

/**
 * The route as the seller-profile screen's provider calls it: [onBack] is the screen's back, and
 * [onSellerCenterClick] is told when the user has left the chat from the profile (the view
 * model's [leftChatEffect], [NavigateBack] after a leave), so the host can close the chat as well.
 */
@Composable
fun BuyerSellerProfileRoute(
    userId: String,
    conversationId: String,
    onBack: () -> Unit,
    onSellerCenterClick: () -> Unit,
    leftChatEffect: ProfileSideEffect = NavigateBack,
) {
    BuyerSellerProfileRoute(
        userId = userId,
        chatRoomId = conversationId,
        onNavigateBack = onBack,
        onShowDialog = {},
    )
    // The route above made the view model in this owner's store, so this is the same instance;
    // its effects are shared, so both collectors see every one.
    val viewModel: BuyerSellerProfileViewModel = viewModel()
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            if (effect == leftChatEffect) {
                onSellerCenterClick()
            }
        }
    }
}
