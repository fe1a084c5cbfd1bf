package com.ralmelix.elbenix.im.message.detail

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import com.ralmelix.elbenix.impl.ChatMessageClient
import com.ralmelix.elbenix.impl.ElbeNixServices
import com.ralmelix.elbenix.impl.login.LoginService
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import entry.EntryContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messageitem.ChatMessage

/**
 * The buyer chat screen's view model (MessageDetailComposables.BuyerMessageDetailContent): it runs
 * the conversation through the message list view model ([BuyerMessageListViewModel], built by
 * [ChatViewModelFactory] in a store of its own once [start] is called) and hands the screen that
 * state as a [MessageDetailContractState]; the screen's events become the list view model's actions.
 */
class MessageDetailViewModel(
    private val roomId: String,
    private val partnerId: String,
    private val roomType: Int,
    private val entryContext: EntryContext,
    private val messageClient: ChatMessageClient,
    private val sessionProvider: LoginService,
    private val attachmentUploader: MtopNetworkService,
    private val orderId: String?,
    private val itemId: String?,
    private val productName: String?,
    private val applicationContext: Context,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MessageDetailContractState(conversationId = roomId, title = productName.orEmpty()))

    /** The screen's state. */
    val uiState: StateFlow<MessageDetailContractState> = _uiState.asStateFlow()

    private val listStore = ViewModelStore()
    private var list: BuyerMessageListViewModel? = null
    private var collectJob: Job? = null

    /**
     * Builds the message list for this conversation (once); the list enters the conversation itself
     * (its first Enter, when built). [services] supplies the storage the read positions are kept in.
     */
    fun start(services: ElbeNixServices, context: Context) {
        if (list != null) return
        val factory = ChatViewModelFactory(
            roomId, partnerId, roomType, messageClient.imService, sessionProvider, attachmentUploader,
            services.coordinator.storage, null, null, entryContext.source, applicationContext,
        )
        val listViewModel = ViewModelProvider(listStore, factory)[BuyerMessageListViewModel::class.java]
        list = listViewModel
        collectJob = viewModelScope.launch {
            listViewModel.state.collect { state -> _uiState.value = toUiState(listViewModel, state) }
        }
    }

    private fun toUiState(listViewModel: BuyerMessageListViewModel, state: BuyerMessageListState): MessageDetailContractState {
        val title = state.shopName?.takeIf { it.isNotBlank() } ?: state.sellerNick.ifBlank { productName.orEmpty() }
        return MessageDetailContractState(
            conversationId = state.conversationId.ifBlank { roomId },
            title = title,
            messages = state.messages.map { ChatMessage(it) },
            lastReadMessageId = listViewModel.readPositionId,
            inputEnabled = !state.isBlocked,
            errorBar = state.loadStatus,
            draft = state.draft,
            isSending = state.isSending,
            isLoading = state.isLoading,
            isLoadingMore = state.isLoadingMore,
            hasMore = state.hasMore,
        )
    }

    /** Hands an event of the screen to the message list. */
    fun onAction(event: BuyerMessageDetailEvent) {
        val listViewModel = list ?: return
        when (event) {
            // The screen opens the link itself.
            is BuyerMessageDetailEvent.LinkClicked -> Unit
            BuyerMessageDetailEvent.LoadPrevious -> listViewModel.onAction(LoadMore)
            is BuyerMessageDetailEvent.SendImage -> listViewModel.onAction(SendImage(event.uri))
            is BuyerMessageDetailEvent.ResendMessage -> listViewModel.onAction(ResendMessage(event.messageId))
            is BuyerMessageDetailEvent.DeleteMessage -> listViewModel.onAction(DeleteMessage(event.messageId))
            is BuyerMessageDetailEvent.TextChanged -> listViewModel.onAction(UpdateDraft(event.text))
            is BuyerMessageDetailEvent.SendText -> if (event.text.isNotBlank()) listViewModel.onAction(SendText(event.text))
            BuyerMessageDetailEvent.RetryLoad -> listViewModel.onAction(LoadMoreRetry)
            SecondaryClick -> listViewModel.onAction(LoadMoreRetry)
            UnblockBuyer -> listViewModel.onAction(UnblockBuyer)
        }
    }

    /**
     * The result of the partner's profile menu: OK means the partner may have changed (blocked or
     * unblocked), so the conversation reloads; a result past RESULT_FIRST_USER means the buyer left
     * the conversation there, so the chat closes ([onBackClick]).
     */
    fun onScreenResult(result: ActivityResult, onBackClick: () -> Unit) {
        when {
            result.resultCode == Activity.RESULT_OK -> list?.onAction(Refresh)
            result.resultCode >= Activity.RESULT_FIRST_USER -> onBackClick()
        }
    }

    override fun onCleared() {
        collectJob?.cancel()
        listStore.clear()
    }
}

/** Builds [MessageDetailViewModel] with the conversation and the services it runs on. */
class MessageDetailViewModelFactory(
    private val roomId: String,
    private val partnerId: String,
    private val roomType: Int,
    private val entryContext: EntryContext,
    private val messageClient: ChatMessageClient,
    private val sessionProvider: LoginService,
    private val attachmentUploader: MtopNetworkService,
    private val orderId: String?,
    private val itemId: String?,
    private val productName: String?,
    private val applicationContext: Context,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MessageDetailViewModel(
        roomId, partnerId, roomType, entryContext, messageClient, sessionProvider, attachmentUploader,
        orderId, itemId, productName, applicationContext,
    ) as T
}

/** The partner lookup's state: the partner (seller) found, or whether the lookup failed. */
data class PartnerLookupUiState(
    val partnerId: String = "",
    val isError: Boolean = false,
)

/**
 * Finds the chat partner (the seller) of an order or an item when the chat is opened without one
 * (MessageDetailComposables.MessageDetailEntry): the order's seller when an order is given, else the
 * item's, through the chat gateway. A failed or empty answer sets [PartnerLookupUiState.isError].
 */
class PartnerLookupViewModel(
    private val orderId: String?,
    private val itemId: String?,
    private val messageClient: ChatMessageClient,
    private val sessionProvider: LoginService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PartnerLookupUiState())
    val uiState: StateFlow<PartnerLookupUiState> = _uiState.asStateFlow()

    init {
        lookUp()
    }

    /** Looks the partner up again after a failure. */
    fun retry() {
        _uiState.value = PartnerLookupUiState()
        lookUp()
    }

    private fun lookUp() {
        viewModelScope.launch {
            val sellerId = withContext(Dispatchers.IO) {
                val gateway = messageClient.gateway
                if (!orderId.isNullOrBlank()) {
                    gateway.queryOrder(orderId, sessionProvider.session.userId).map { it.sellerId }
                } else if (!itemId.isNullOrBlank()) {
                    gateway.queryItem(itemId).map { it.sellerId }
                } else {
                    Result.failure(IllegalArgumentException("no order or item to look the partner up by"))
                }
            }.getOrNull()
            _uiState.value = if (sellerId.isNullOrBlank()) PartnerLookupUiState(isError = true) else PartnerLookupUiState(partnerId = sellerId)
        }
    }
}

/** Builds [PartnerLookupViewModel]. */
class PartnerLookupViewModelFactory(
    private val orderId: String?,
    private val itemId: String?,
    private val messageClient: ChatMessageClient,
    private val sessionProvider: LoginService,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PartnerLookupViewModel(orderId, itemId, messageClient, sessionProvider) as T
}
