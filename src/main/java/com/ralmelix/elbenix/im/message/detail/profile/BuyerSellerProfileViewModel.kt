package com.ralmelix.elbenix.im.message.detail.profile

import com.ralmelix.elbenix.compat.common.MviViewModel
import com.ralmelix.elbenix.impl.im.RalmelixIMService
import com.ralmelix.elbenix.impl.im.conversation.ConversationListServiceImpl
import com.ralmelix.elbenix.impl.login.LoginService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.seller.ChatPageMtopService

@OptIn(com.ralmelix.elbenix.compat.common.MviSdkInternal::class)
class BuyerSellerProfileViewModel(
    rawUserId: String,
    private val loginInfo: LoginService,
    private val profileRepository: ChatPageMtopService,
    private val conversationId: String,
    private val imService: RalmelixIMService?,
) : MviViewModel<State, ProfileIntent, ProfileEvent, ProfileSideEffect>(
    State(),
) {
    /**
     * split always returns at least one element, so the part before the first "_" is used. For
     * example, "123_45" becomes "123", and an id with no "_" is kept whole.
     */
    private val userId: String = rawUserId.split("_").firstOrNull() ?: rawUserId

    init {
        // The load starts on creation. isBlockLoading stays true until BlockLoadFinished, so
        // toggles are rejected until then.
        onAction(LoadProfile)
    }

    @OptIn(com.ralmelix.elbenix.compat.common.MviSdkInternal::class)
    override suspend fun processAction(action: ProfileIntent): ProfileEvent? = handle(action)

    // -----------------------------------------------------------------------
    // MVI reducers (pure state transforms)
    // -----------------------------------------------------------------------

    override fun reduceLoading(
        state: State,
        intent: ProfileIntent,
    ): State =
        when (intent) {
            // Toggle is optimistic — reflect the requested state
            // immediately. Reconcile on success/failure via
            // BlockToggleSucceeded / BlockToggleRolledBack.
            is ToggleBlock -> state.copy(isBlocked = intent.isBlocked, isBlockUpdating = true)
            // LoadProfile and LeaveChat leave the state unchanged here.
            else -> state
        }

    override fun reduceEffect(
        state: State,
        effect: ProfileSideEffect,
    ): State = state

    // Typed state-transition dispatch: exhaustive `when` over the
    // sealed event hierarchy lets the compiler verify completeness
    // and bind each branch to a single typed transformation.
    override fun reduceResult(
        state: State,
        event: ProfileEvent,
    ): State =
        when (event) {
            is ProfileLoadedAction -> {
                state.copy(profile = event.profile)
            }

            is BlacklistLoaded -> {
                // Once a block change has been confirmed
                // (confirmedBlockChange non-null), it wins over the
                // loaded blacklist state.
                state.copy(isBlocked = state.confirmedBlockChange ?: event.isBlocked)
            }

            is BlockLoadFinished -> {
                state.copy(isBlockLoading = false)
            }

            is BlockToggleSucceeded -> {
                // Lock the confirmed choice so later blacklist loads
                // can't override it.
                state.copy(
                    isBlocked = event.isBlocked,
                    isBlockUpdating = false,
                    confirmedBlockChange = event.isBlocked,
                )
            }

            is BlockToggleRolledBack -> {
                state.copy(isBlocked = event.isBlocked, isBlockUpdating = false)
            }

            else -> state
        }

    /**
     * A toggle is dropped while the block status is still loading, while another toggle is in
     * flight, or when it requests the current value. This keeps at most one optimistic change
     * pending.
     */
    override fun shouldSkipAction(action: ProfileIntent): Boolean {
        return action is ToggleBlock &&
            (
                stateFlow.value.isBlockLoading ||
                    stateFlow.value.isBlockUpdating ||
                    action.isBlocked == stateFlow.value.isBlocked
            )
    }

    // -----------------------------------------------------------------------
    // Action handler — runs the side-effect work and returns the
    // resulting Event (or null to swallow the action).
    // -----------------------------------------------------------------------

    private suspend fun handle(intent: ProfileIntent): ProfileEvent? =
        when (intent) {
            is LoadProfile -> {
                withContext(Dispatchers.IO) {
                    loadProfile()
                }
                // This is reached only after loadProfile returns. It clears isBlockLoading and
                // unlocks toggling.
                BlockLoadFinished
            }

            is ToggleBlock -> {
                val result =
                    withContext(Dispatchers.IO) {
                        // A failure becomes a Result here, so it is rolled back and does not
                        // propagate.
                        runCatching { toggleBlockResult(intent) }
                    }
                if (result.isFailure) {
                    val err = result.exceptionOrNull()
                    AppLogger.logger?.error(
                        "BuyerSellerProfileVM",
                        "toggleBlock(${intent.isBlocked}) failed: ${err?.message}",
                        err,
                    )
                    emitEffect(
                        ShowSnackbarAction("요청을 처리하지 못했습니다"),
                    )
                    // shouldSkipAction rejects requests equal to the current value, so
                    // !intent.isBlocked is the value before the optimistic flip.
                    BlockToggleRolledBack(!intent.isBlocked)
                } else {
                    val affirmation = if (intent.isBlocked) "차단을 설정하였습니다." else "차단을 해제했습니다."
                    emitEffect(ShowSnackbarAction(affirmation))
                    // Also sets confirmedBlockChange, so later BlacklistLoaded events cannot
                    // override this choice.
                    BlockToggleSucceeded(intent.isBlocked)
                }
            }

            // LeaveChat — leaves the conversation in the background
            // and navigates back via NavigateBack.
            is LeaveChat -> {
                if (conversationId.isNotBlank()) {
                    imService?.conversationRepository?.let { repo ->
                        CoroutineScope(Dispatchers.IO).launch {
                            leaveConversation(repo)
                        }
                    }
                } else {
                    AppLogger.logger?.warn(
                        "BuyerSellerProfileVM",
                        "leaveChat skipped: conversationId is blank",
                    )
                }
                // Navigation happens whether or not the leave was started. Returning null produces
                // no event, so the state is unchanged.
                emitEffect(NavigateBack)
                null
            }

            else -> null
        }

    /** Leaves this conversation; a failure is only logged, the screen has already gone back. */
    private suspend fun leaveConversation(repo: ConversationListServiceImpl) {
        repo.leaveConversation(conversationId).onFailure { e ->
            AppLogger.logger?.warn("BuyerSellerProfileVM", "leaveConversation failed: ${e.message}", e)
        }
    }

    /**
     * Loads the seller's profile and whether the buyer has blacklisted the seller; each result is
     * applied as it comes, and a failure is only logged (the screen keeps its defaults).
     */
    private fun loadProfile() {
        val buyerId = loginInfo.session.userId
        profileRepository.getSellerProfile(userId, buyerId)
            .onSuccess { updateStateWith(ProfileLoadedAction(it)) }
            .onFailure { e -> AppLogger.logger?.warn("BuyerSellerProfileVM", "getSellerProfile failed: ${e.message}", e) }
        profileRepository.queryBlacklist(userId, buyerId)
            .onSuccess { updateStateWith(BlacklistLoaded(it)) }
            .onFailure { e -> AppLogger.logger?.warn("BuyerSellerProfileVM", "queryBlacklist failed: ${e.message}", e) }
    }

    /** Adds the seller to the buyer's blacklist, or removes them; throws when the request fails. */
    private fun toggleBlockResult(intent: ToggleBlock) {
        val result = if (intent.isBlocked) profileRepository.addBlacklist(userId) else profileRepository.deleteBlacklist(userId)
        result.getOrThrow()
    }
}
