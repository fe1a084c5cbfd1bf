/*
 * Drives a customer-support chat screen. It reads a channel code from the launching intent, loads
 * chat info over HTTP once the user is logged in, and opens a socket session through
 * ChattingClient when that info carries a session id. The connectionState field gates most
 * actions: setConnectionState switches the input area, the start button and the loading row, and
 * the send paths check it to decide whether to send a message or record it as failed. Socket
 * events arrive in chattingListener, which edits ChatMessageList, and that list's change listener
 * refreshes ChatAdapter. Images, ordered items, payment cancellations and login come back through
 * onActivityResult from picker and web view activities, and the bound ChattingService receives the
 * client as its listener.
 */
package com.ebay.kr.gmarketui.activity.chatting;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.callback.ApiCallback;
import com.ebay.kr.base.context.AppContextHolder;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.chatting.ChattingClient;
import com.ebay.kr.chatting.ChattingEventListener;
import com.ebay.kr.chatting.ChattingRecyclerView;
import com.ebay.kr.chatting.data.Talk;
import com.ebay.kr.common.permission.PermissionHelper;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment;
import com.ebay.kr.ralmelix.common.SettingsHelper;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.ImageUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.fcm.PushNotifier;
import com.ebay.kr.gmarketui.activity.chatting.anim.ViewAnimations;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatExitResult;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatInfo;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessageFactory;
import com.ebay.kr.gmarketui.activity.chatting.model.ContractItem;
import com.ebay.kr.gmarketui.activity.chatting.model.MessageViewType;
import com.ebay.kr.gmarketui.activity.chatting.state.ConnectionState;
import com.ebay.kr.picturepicker.common.PictureBridgeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.common.lib.net.ApiRequest;
import core.common.lib.net.JsonRequest;
import core.common.lib.util.AlertDialogBuilder;
import core.common.lib.util.ItemList;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity is its own click listener for the injected views, and it is the ServiceConnection
 * passed to bindService in onCreate.
 */
public class ChattingActivity extends GMKTBaseActivity implements View.OnClickListener, ServiceConnection {
    /**
     * These user-facing texts appear in toasts, dialogs and system notices. The duplicate-session
     * text replaces the server message when a request fails with ERROR_DUPLICATE_SESSION.
     */
    private static final String DUPLICATE_SESSION_NOTICE = "이미 고객님은 다른 app에서 ShopMall 채팅 문의를 이용하고 계십니다.";
    private static final String LOGIN_REQUIRED = "로그인이 필요합니다.";
    private static final String MESSAGE_SEND_FAILED = "메시지가 전송되지 않았습니다.\n네트워크 연결을 확인 후 재전송해주세요.";
    private static final String IMAGE_SEND_FAILED = "이미지가 전송되지 않았습니다.\n네트워크 연결을 확인 후 재전송해주세요.";
    private static final String DELETE_NOT_ALLOWED = "상담 중에는 삭제가 불가능 합니다. 종료 후 다시 시도해 주세요.";
    private static final String HISTORY_DELETED_NOTICE = "이전 상담 내용이 모두 삭제됩니다.";
    private static final String CONNECTING_NOTICE = "현재 상담사 연결 중입니다. 상담창을 나가시면 상담사 연결이 취소됩니다.";
    private static final String CHAT_ENDED = "상담이 종료 되었습니다.";

    private static final String NEW_MESSAGE_ARRIVED = "새로운 메시지가 도착 했습니다.";

    /**
     * Error code checked in the onError callbacks of loadChattingInfo and startChatting. When it
     * matches, the fixed duplicate-session toast is shown instead of the server's message.
     */
    private static final int ERROR_DUPLICATE_SESSION = -2000;

    /**
     * Request code for the login screen. onActivityResult reloads chat info when login returns
     * RESULT_OK with data, and finishes this screen on any other result for this code.
     */
    private static final int REQUEST_CODE_LOGIN = 2000;

    /**
     * onCreate picks the base URL and the app id with AppUtils.isDevServer when it builds
     * ChattingClient.
     */
    private static final String DEV_BASE_URL = "http://172.30.217.149";
    private static final String PROD_BASE_URL = "https://chat.shopmall.example";

    private static final String DEV_APP_ID = "DEV_APP_ID_PLACEHOLDER";
    private static final String APP_ID = "APP_ID_PLACEHOLDER";

    /**
     * Intent extra keys written by start and read in onCreate. deleteHistory also uses the channel
     * code key as a form field name.
     */
    private static final String KEY_CHANNEL_CODE = "channelCode";
    private static final String KEY_PACK_NUMBERS = "packNumbers";
    private static final String KEY_INVOICE_NUMBERS = "invoiceNumbers";

    /**
     * Visible until loadChattingInfo succeeds. Its onComplete hides it before refreshing the view.
     */
    @ViewId(id = com.facebook.R.id.progress_bar)
    private ProgressBar mProgressBar;

    @ViewId(click = "this", id = R.id.chatting_header_back_iv)
    private ImageView mButtonBack;

    @ViewId(click = "this", id = R.id.chatting_header_trashbin_iv)
    private ImageView mButtonRemoveHistory;

    /**
     * initViews also gives this list a click listener that dismisses the keyboard when the text
     * field has focus.
     */
    @ViewId(click = "this", id = R.id.chatting_lv)
    private ChattingRecyclerView mListView;

    @ViewId(id = R.id.chatting_input_ll)
    private View mViewInput;

    @ViewId(id = R.id.chatting_input_et)
    private EditText mEditTextInput;

    @ViewId(click = "this", id = R.id.chatting_send_tv)
    private TextView mButtonSend;

    /**
     * Visible only in IDLE state. Tapping it runs startChatting.
     */
    @ViewId(click = "this", id = R.id.chatting_start_fl)
    private FrameLayout mButtonStart;

    /**
     * refreshView shows or hides this from chatInfo.isMoreVisible.
     */
    @ViewId(click = "this", id = R.id.chatting_more_fl)
    private FrameLayout mButtonMore;

    /**
     * Tapping it toggles the attachment panel. setConnectionState swaps its drawable: one variant
     * for CONNECTED, the other for CONNECTING and IDLE.
     */
    @ViewId(click = "this", id = R.id.chatting_more_iv)
    private ImageView mImageMore;

    /**
     * Dim backdrop that fades in and out with the panel. Tapping it also toggles the panel.
     */
    @ViewId(click = "this", id = R.id.chatting_dim_v)
    private View mBackgroundAdditionalInput;

    @ViewId(id = R.id.chatting_start_tv)
    private TextView mTextStart;

    @ViewId(click = "this", id = R.id.chatting_camera_ll)
    private LinearLayout mButtonCamera;

    @ViewId(click = "this", id = R.id.chatting_photos_ll)
    private LinearLayout mButtonGallery;

    @ViewId(click = "this", id = R.id.chatting_order_ll)
    private LinearLayout mButtonOrderList;

    /**
     * Overlay that holds imageWebFragment. showImageViewer and hideImageViewer toggle it, and
     * onBackPressed hides it before anything else.
     */
    @ViewId(id = R.id.chatting_image_webfragment_rl)
    private RelativeLayout mLayoutImageViewer;

    @ViewId(click = "this", id = R.id.chatting_image_webfragment_close_iv)
    private ImageView mButtonImageViewClose;

    /**
     * Looked up by fragment id in initViews, after the layout is set.
     */
    private CommonWebFragment imageWebFragment;

    /**
     * Latest server chat info. applyChatInfo replaces it and copies its session id and channel
     * code into the fields below.
     */
    private ChatInfo chatInfo;
    /**
     * Owns the ItemList that ChatAdapter renders. Most edits go through it so its change listener
     * refreshes the adapter, but onMessageRead, handleCancelResult and deleteHistory change
     * getItems() directly and notify the adapter themselves.
     */
    private ChatMessageList chatMessages;
    private ChatAdapter chatAdapter;

    private Context context;
    private Handler handler;

    /**
     * Socket client built in onCreate. It pauses and resumes with the activity and is released and
     * disconnected in onDestroy.
     */
    private ChattingClient chattingClient;
    /**
     * Set from the bindService result and the connect callback. onDestroy unbinds only while this
     * is true.
     */
    boolean serviceBound = false;

    /**
     * True while the camera, gallery and order panel is expanded. Only showAdditionalInput and
     * hideAdditionalInput change it.
     */
    private boolean additionalInputShown;
    /**
     * Only setConnectionState assigns this. It stays null until chat info first loads, so until
     * then every state comparison in the send, toggle and back paths fails.
     */
    private ConnectionState connectionState;

    /**
     * Comes from the intent first. applyChatInfo then overwrites it with the server's channel
     * code.
     */
    private String channelCode;
    private String packNumbers;
    private String invoiceNumbers;
    /**
     * Package-private so ChattingExitListener can post it. When it is empty, refreshView and
     * startChatting stay IDLE instead of connecting.
     */
    String sessionId;

    private ChattingService chattingService;

    /**
     * Receives socket events from chattingClient. onCreate registers it on the client, and the
     * client is also handed to the bound service as its listener.
     */
    private ChattingEventListener chattingListener = new ChattingEventListener() {
        @Override
        public void onConnected() {
            setConnectionState(ConnectionState.CONNECTED);
        }

        @Override
        public void onMessage(Talk talk) {
            // Before a TEXT talk is appended, the typing and loading rows are removed. Other talk
            // types are appended without that cleanup.
            switch (talk.getType()) {
                case TEXT:
                    chatMessages.removeTyping();
                    chatMessages.removeLoading();
                    break;
            }
            chatMessages.add(ChatMessageFactory.fromTalk(sessionId, talk));

            // A system notification is posted only when notifications are enabled and
            // isForegroundChatting is false. showNewMessageNotification also hides the text when
            // the app is in the background.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()
                    && !isForegroundChatting()) {
                showNewMessageNotification(talk.getUserName(), talk.getMessage());
            }
        }

        @Override
        public void onClosed() {
            // The end notice is added before the switch to IDLE. The IDLE branch therefore sees at
            // least one row and shows the trash button.
            chatMessages.add(ChatMessageFactory.createSystemNotice(CHAT_ENDED));
            setConnectionState(ConnectionState.IDLE);
        }

        @Override
        public void onDisconnected() {
            setConnectionState(ConnectionState.DISCONNECTED);
        }

        @Override
        public void onMessageRead(String sendMessageId, String id) {
            // Finds sent messages whose message id equals sendMessageId. Each match stores the
            // returned id as its file id and has its pending and failed flags cleared. The adapter
            // is notified once per match because these edits bypass ChatMessageList.
            chatMessages.getItems().filter(new ItemList.Predicate<ChatMessage>() {
                @Override
                public boolean test(ChatMessage chatMessage) {
                    return TextUtils.equals(chatMessage.getMessageId(), sendMessageId);
                }
            }).forEach(new ItemList.Consumer<ChatMessage>() {
                @Override
                public void accept(ChatMessage chatMessage) {
                    chatMessage.setFileId(id);
                    chatMessage.setPending(false);
                    chatMessage.setFailed(false);
                    chatAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onNotice(boolean isTyping, String notice) {
            // When typing starts, the loading row is removed. A new loading row is added only if
            // the last message has the RECEIVED view type; otherwise, including when getLast gives
            // null, the notice becomes an error row. When typing stops, the loading row is only
            // removed.
            if (isTyping) {
                chatMessages.removeLoading();
                ChatMessage lastMessage = chatMessages.getItems().getLast();
                if (lastMessage != null && lastMessage.getViewTypeId() == MessageViewType.RECEIVED.ordinal()) {
                    chatMessages.add(ChatMessageFactory.createLoading());
                } else {
                    chatMessages.add(ChatMessageFactory.createError(notice));
                }
            } else {
                chatMessages.removeLoading();
            }
        }

        @Override
        public void onHistoryCleared() {
            // The server cleared the history, so every row is dropped, and the list's change
            // listener refreshes the adapter.
            chatMessages.clear();
        }

        @Override
        public void onReconnected() {
            setConnectionState(ConnectionState.CONNECTED);
        }
    };

    /**
     * Bridges ChatMessageList changes to the adapter. Only additions scroll, smoothly, to the
     * newest row.
     */
    private ChatMessageList.ChangeListener chatMessagesListener = new ChatMessageList.ChangeListener() {
        @Override
        public void onListChanged(List<ChatMessage> items) {
            chatAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemAdded(ChatMessage item) {
            chatAdapter.notifyDataSetChanged();
            // Skips the scroll when the list is empty, which would otherwise target position -1.
            if (chatAdapter.getItemCount() != 0) {
                mListView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }

        @Override
        public void onItemChanged(ChatMessage item) {
            chatAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Handles taps inside message cells by the clicked view id. For image and alert taps, data is
     * the ChatMessage; for the three buttons it is a URL string.
     */
    private BaseListAdapter2.ItemClickListener adapterClickListener = new BaseListAdapter2.ItemClickListener() {
        @Override
        public void onItemClick(int id, Object data, BaseCell baseCell) {
            switch(id) {
                case R.id.message_image:
                    showImageViewer((ChatMessage)data);
                    break;
                case R.id.alert_button:
                    showMessageOptions((ChatMessage)data);
                    break;
                case R.id.order_detail_button:
                    openWebView((String)data, "주문상세", 0);
                    break;
                case R.id.customer_center_button:
                    openCustomerCenter((String)data);
                    break;
                case R.id.pay_button:
                    // Request code 1201 routes the payment page's result to handleCancelResult, or
                    // to the toast branch when the result is not OK.
                    openWebViewForResult((String)data, 1201);
                    break;
            }
        }
    };

    /**
     * Expands the panel. The more icon is animated from 0 to 135, the gallery, camera and order
     * buttons move out with delays of 220, 230 and 250, and the backdrop alpha goes from 0 to 1.
     */
    private void showAdditionalInput() {
        ViewAnimations.animate(mImageMore).setPosition(0, 135);

        ViewAnimations.animate(mButtonGallery)
                .setDelay(220)
                .setOffset(210, 80);

        ViewAnimations.animate(mButtonCamera)
                .setDelay(230)
                .setOffset(155, 40);

        ViewAnimations.animate(mButtonOrderList)
                .setDelay(250)
                .setOffset(100, 0);

        ViewAnimations.animate(mBackgroundAdditionalInput)
                .setAlpha(0, 1);

        additionalInputShown = true;
    }

    /**
     * The image opens in the embedded web fragment by URL rather than in a native image view.
     */
    private void showImageViewer(ChatMessage message) {
        mLayoutImageViewer.setVisibility(View.VISIBLE);
        imageWebFragment.loadUrl(message.getImageUrl());
    }

    private void startChatting() {
        // Status 3 sends the user to the customer question page instead of chatting.
        if (chatInfo.getStatus() != 3) {
            setConnectionState(ConnectionState.CONNECTING);

            // On success, the loading row is removed and the returned messages are restored and
            // appended. applyChatInfo then replaces chatInfo and the session id. The socket
            // connects only when a session id came back and the new status is not 3.
            new JsonRequest().send(ChatInfo.class, new ApiCallback<ChatInfo>() {
                @Override
                public void onComplete(ChatInfo chatInfo) {
                    chatMessages.removeLoading();
                    for (ChatMessage message : chatInfo.getMessages()) {
                        chatMessages.add(ChatMessageFactory.restore(message));
                    }
                    applyChatInfo(chatInfo);
                    if (!TextUtils.isEmpty(sessionId) && chatInfo.getStatus() != 3) {
                        setConnectionState(ConnectionState.CONNECTING);
                        // Dropping any earlier socket before connecting leaves one live session
                        // under the new id.
                        chattingClient.disconnect();
                        chattingClient.connect(sessionId);
                    } else {
                        setConnectionState(ConnectionState.IDLE);
                        mTextStart.setText(chatInfo.getStatusText());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Shows the duplicate-session toast or the server's message, then returns to
                    // IDLE.
                    if (code == ERROR_DUPLICATE_SESSION) {
                        Toast.makeText(context, DUPLICATE_SESSION_NOTICE, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                    chatMessages.removeLoading();
                    setConnectionState(ConnectionState.IDLE);
                    // Here chatInfo is the field, because this callback has no new info, so the
                    // start button shows the previous status text.
                    mTextStart.setText(chatInfo.getStatusText());
                }
            }).get(JsonRequest.startChattingUrl(channelCode));
        } else {
            setConnectionState(ConnectionState.IDLE);
            CommonWebViewActivity.Companion.buildSpmIntent(this,
                    AppUtils.getWebBaseUrl() + "/question/customerQuestion",
                    false, null, "ANIM_TYPE_POP");
        }
    }

    /**
     * Works only in CONNECTED or DISCONNECTED. If the text field has focus, it is cleared and the
     * keyboard hidden, using the tapped view's window token, before the panel toggles.
     */
    private void toggleAdditionalInput(View view) {
        if (connectionState == ConnectionState.CONNECTED
                || connectionState == ConnectionState.DISCONNECTED) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null && currentFocus.getId() == R.id.chatting_input_et) {
                currentFocus.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            if (additionalInputShown) {
                hideAdditionalInput();
            } else {
                showAdditionalInput();
            }
        }
    }


    /**
     * Enables send for non-empty text in CONNECTED or DISCONNECTED. While DISCONNECTED,
     * sendMessage stores the message as failed. Example: "  " enables the button because the text
     * is not trimmed here, but sendTextInput trims it to empty and sends nothing.
     */
    private void updateSendButton(CharSequence s) {
        if (!TextUtils.isEmpty(s) && (connectionState == ConnectionState.CONNECTED
                || connectionState == ConnectionState.DISCONNECTED)) {
            mButtonSend.setEnabled(true);
        } else {
            mButtonSend.setEnabled(false);
        }
    }

    private void hideImageViewer() {
        mLayoutImageViewer.setVisibility(View.GONE);
        // Loading about:blank clears the previous image out of the fragment.
        imageWebFragment.loadUrl("about:blank");
    }

    /**
     * Result code 0 sets the sequence number of every message that held sequenceNumber back to 0.
     * Example: a result of 0 for sequence 42 zeroes each row with 42. Any other result code only
     * toasts the message when one is present.
     */
    private void handleCancelResult(final long sequenceNumber, int resultCode, String message) {
        if (resultCode == 0) {
            chatMessages.getItems().filter(new ItemList.Predicate<ChatMessage>() {
                @Override
                public boolean test(ChatMessage chatMessage) {
                    return chatMessage.getSequenceNumber() == sequenceNumber;
                }
            }).forEach(new ItemList.Consumer<ChatMessage>() {
                @Override
                public void accept(ChatMessage chatMessage) {
                    chatMessage.setSequenceNumber(0L);
                }
            });
            chatAdapter.notifyDataSetChanged();
        } else {
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openCustomerCenter(String url) {
        // While CONNECTING, the user must confirm first. Confirming runs ChattingExitListener,
        // which posts the exit and then opens the URL and finishes; in other states the URL opens
        // directly.
        if (connectionState == ConnectionState.CONNECTING) {
            new AlertDialogBuilder(this)
                    .setMessage(CONNECTING_NOTICE)
                    .setPositiveButton(R.string.alert_dialog_ok, new ChattingExitListener(this, url))
                    .setNegativeButton("아니오", null)
                    .show();
        } else {
            CommonWebViewActivity.Companion.buildSpmIntent(this, url, false, null, "ANIM_TYPE_POP");
        }
    }

    /**
     * Collapses the panel without animation. Compared with showAdditionalInput, the gallery and
     * order delays are swapped (250 and 220), as are the second offset values of those two
     * buttons; the camera values stay the same.
     */
    private void hideAdditionalInput() {
        ViewAnimations.animate(mImageMore).setAnimated(false)
                .setPosition(135, 0);

        ViewAnimations.animate(mButtonGallery).setAnimated(false)
                .setDelay(250)
                .setOffset(210, 0);

        ViewAnimations.animate(mButtonCamera).setAnimated(false)
                .setDelay(230)
                .setOffset(155, 40);

        ViewAnimations.animate(mButtonOrderList).setAnimated(false)
                .setDelay(220)
                .setOffset(100, 80);

        ViewAnimations.animate(mBackgroundAdditionalInput).setAnimated(false)
                .setAlpha(1, 0);

        additionalInputShown = false;
    }

    /**
     * Applies chatInfo to the list and to the more and trash buttons. With a session id, status 1
     * shows CONNECTING and any other status CONNECTED, and connect is called in both cases.
     * Without one, the screen goes IDLE and shows the status text.
     */
    private void refreshView() {
        chatMessages.setInfo(chatInfo);

        if (!chatInfo.isMoreVisible()) {
            mButtonMore.setVisibility(View.GONE);
        } else {
            mButtonMore.setVisibility(View.VISIBLE);
        }
        if (chatInfo.getHistory().isEmpty()) {
            mButtonRemoveHistory.setVisibility(View.GONE);
        } else {
            mButtonRemoveHistory.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            if (chatInfo.getStatus() == 1) {
                setConnectionState(ConnectionState.CONNECTING);
            } else {
                setConnectionState(ConnectionState.CONNECTED);
            }
            chattingClient.connect(sessionId);
        } else {
            setConnectionState(ConnectionState.IDLE);
            mTextStart.setText(chatInfo.getStatusText());
        }
        // Jumps to the last row without animation once restored rows exist; an empty list is
        // skipped.
        if (chatAdapter.getItemCount() != 0) {
            mListView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        chatAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        // The layout must be set before ViewInjector.bind, because binding looks up the annotated
        // ids.
        setContentView(R.layout.activity_chatting);
        ViewInjector.bind(this);

        imageWebFragment = (CommonWebFragment)getSupportFragmentManager().findFragmentById(R.id.chatting_image_webfragment);

        // The adapter must already exist, so onCreate creates it before calling initViews.
        mListView.setAdapter(chatAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.scrollToPosition(chatAdapter.getItemCount() - 1);
        // Tapping the message list clears focus from the text field and hides the keyboard.
        mListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null && currentFocus.getId() == R.id.chatting_input_et) {
                    currentFocus.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        });

        // Focusing the text field collapses the panel, so the keyboard and the panel are not open
        // together.
        mEditTextInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && additionalInputShown) {
                    hideAdditionalInput();
                }
            }
        });

        mEditTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the send button against the current connection state.
                updateSendButton(s);
            }
        });
    }

    /**
     * Launches the chat for a channel. CLEAR_TOP together with SINGLE_TOP clears the activities
     * above an existing instance and delivers the intent to it, rather than creating a new one.
     */
    public static void start(Context context, String channelCode, String packNumbers, String invoiceNumbers) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(KEY_CHANNEL_CODE, channelCode);
        intent.putExtra(KEY_PACK_NUMBERS, packNumbers);
        intent.putExtra(KEY_INVOICE_NUMBERS, invoiceNumbers);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * API 29 and above leave WRITE_EXTERNAL_STORAGE out of the request. When the permission is
     * granted, the picker opens in camera mode and its paths come back through onActivityResult.
     */
    private void requestCameraPermission() {
        String[] requestPermissions = null;
        if(Build.VERSION.SDK_INT  >= 29){
            requestPermissions = new String[] {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }else{
            requestPermissions = new String[] {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        checkPermissions(requestPermissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int i) {
                PictureBridgeActivity.Companion.start(ChattingActivity.this, null, 0, 0,
                        PictureBridgeActivity.RequestCode.REQUEST_PICKER_CAMERA);
            }

            @Override
            public void onDenied(int i, String[] strings) {
                // Denial shows the shared dialog listing the refused permissions; the picker does
                // not open.
                PermissionHelper.showDeniedDialog(ChattingActivity.this,
                        getString(R.string.app_name) + " 앱을", strings);
            }
        });
    }

    /**
     * Turns each picked file path into an image message tied to the current session and sends them
     * all as one batch.
     */
    private void sendImagePaths(ArrayList<String> pathList) {
        ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
        for (String path : pathList) {
            ChatMessage chatMessage = ChatMessageFactory.createImage(sessionId, path);
            messages.add(chatMessage);
        }
        sendImageMessages(messages.toArray(new ChatMessage[messages.size()]));
    }

    /**
     * When CONNECTED, messages are appended as pending and uploaded one at a time on the thread
     * pool. When DISCONNECTED, each is appended already failed and recorded in the store. In any
     * other state, nothing is added or sent.
     */
    private void sendImageMessages(final ChatMessage... messages) {
        if (connectionState == ConnectionState.CONNECTED) {
            for (ChatMessage message : messages) {
                chatMessages.add(message);
                message.setPending(true);
                message.setFailed(false);
            }

            // Uploads run off the main thread. Each message is updated in place, and
            // publishProgress refreshes the adapter on the main thread after each file.
            new AsyncTask<ChatMessage, String, Void>() {
                @Override
                protected Void doInBackground(ChatMessage... messages) {
                    for (ChatMessage message : messages) {
                        try {
                            String result = ChatImageUploader.upload(sessionId, message.getLocalImagePath());
                            // The response must hold a Data object with Id and FileUrl; getString
                            // throws when either key is missing, which sends that file down the
                            // catch path.
                            JSONObject responseData = new JSONObject(result).getJSONObject("Data");
                            String id = responseData.getString("Id");
                            String fileUrl = responseData.getString("FileUrl");

                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(fileUrl)) {
                                message.setFileId(id);
                                message.setFileUrl(fileUrl);
                                message.setFailed(false);
                                message.setPending(false);
                                // The Message object from the upload response is forwarded over
                                // the socket under the local message id, which onMessageRead later
                                // matches. A false return marks the message failed in the store.
                                boolean result1 = chattingClient.sendImage(
                                        message.getMessageId(),
                                        new JSONObject(responseData.getString("Message")));
                                if (!result1) {
                                    message.setFailed(true);
                                    ChatMessageStore.getInstance().markFailed(message);
                                }
                            } else {
                                // Empty id or URL: the message is failed and no longer pending, so
                                // showMessageOptions can offer a resend.
                                message.setFailed(true);
                                message.setPending(false);
                                ChatMessageStore.getInstance().markFailed(message);
                            }
                        } catch (Exception e) {
                            message.setFailed(true);
                            message.setPending(false);
                            ChatMessageStore.getInstance().markFailed(message);
                            e.printStackTrace();
                        }
                        publishProgress();
                    }
                    return null;
                }

                @Override
                protected void onProgressUpdate(String... values) {
                    chatAdapter.notifyDataSetChanged();
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
        } else if (connectionState == ConnectionState.DISCONNECTED) {
            Toast.makeText(context, IMAGE_SEND_FAILED, Toast.LENGTH_SHORT).show();
            for (ChatMessage message : messages) {
                message.setPending(false);
                message.setFailed(true);
                ChatMessageStore.getInstance().markFailed(message);
                chatMessages.add(message);
            }
        }
    }

    /**
     * Unlike sendMessage, this appends the message only after the send attempt, so its failed flag
     * is set before the row first renders. In states other than CONNECTED or DISCONNECTED, the
     * message is neither sent nor shown.
     */
    private void sendItemMessage(ChatMessage message) {
        if (connectionState == ConnectionState.CONNECTED) {
            boolean result = chattingClient.sendItem(
                    message.getMessageId(), message.getItemData());
            if (!result) {
                message.setFailed(true);
                ChatMessageStore.getInstance().markFailed(message);
            } else {
                message.setFailed(false);
            }
            chatMessages.add(message);
        } else if (connectionState == ConnectionState.DISCONNECTED) {
            Toast.makeText(context, MESSAGE_SEND_FAILED, Toast.LENGTH_SHORT).show();
            message.setFailed(true);
            ChatMessageStore.getInstance().markFailed(message);
            chatMessages.add(message);
        }
        chatAdapter.notifyDataSetChanged();
    }

    private void openWebViewForResult(String url, int requestCode) {
        openWebView(url, "", requestCode);
    }

    /**
     * Opens ChattingWebViewActivity with the URL and title. The request code decides which
     * onActivityResult branch handles the result.
     */
    private void openWebView(String url, String title, int requestCode) {
        Intent intent = new Intent(this, ChattingWebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("titleKey", title);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same flow as requestCameraPermission without CAMERA. When granted, the picker opens in
     * gallery mode.
     */
    private void requestGalleryPermission() {
        String[] requestPermissions = null;
        if(Build.VERSION.SDK_INT  >= 29){
            requestPermissions = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }else{
            requestPermissions = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        checkPermissions(requestPermissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int i) {
                PictureBridgeActivity.Companion.start(ChattingActivity.this, null, 0, 10,
                        PictureBridgeActivity.RequestCode.REQUEST_PICKER_GALLERY);
            }

            @Override
            public void onDenied(int i, String[] strings) {
                PermissionHelper.showDeniedDialog(ChattingActivity.this,
                        getString(R.string.app_name) + " 앱을", strings);
            }
        });
    }

    /**
     * Parses the JSON list from the order selection page into ContractItem objects. A parse
     * failure is printed and nothing is sent.
     */
    private void handleItemListResult(String json) {
        try {
            Gson gson = new Gson();
            List<ContractItem> contractItems =
                    gson.fromJson(json, new TypeToken<List<ContractItem>>() {}.getType());
            showContractList(contractItems);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void loadContractList(String packNumbers, String invoiceNumbers) {
        ApiRequest apiRequest = new ApiRequest();
        Type type = new TypeToken<List<ContractItem>>() {}.getType();
        apiRequest.send(type, new ApiCallback<List<ContractItem>>() {
            @Override
            public void onComplete(List<ContractItem> contractItems) {
            }

            @Override
            public void onError(int i, String s) {

            }
        }).get("http://dev.shopmall.example/ContractList/ChattingContractListForApp?packno="
                + packNumbers + "&InvoiceNo=" + invoiceNumbers);
    }

    /**
     * A null or empty list sends nothing. Otherwise all items go out as a single item message.
     */
    private void showContractList(List<ContractItem> contractItems) {
        if (contractItems != null && !contractItems.isEmpty()) {
            sendItemMessage(ChatMessageFactory.fromContracts(contractItems));
        }
    }

    /**
     * When the app is in the background, the body is replaced with the fixed new-message text. The
     * notification opens a chatting deep link that carries the current channel code.
     */
    private void showNewMessageNotification(String title, String message) {
        if (!AppStateHolder.instance.isForeground()) {
            message = NEW_MESSAGE_ARRIVED;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("shopmall://chatting?cc=" + channelCode));
        PendingIntent contentIntent =
                PendingIntent.getActivity(context, 0, intent, 0);
        PushNotifier.show(this, title, message, contentIntent);
    }

    /**
     * The field is cleared even when the trimmed text is empty, so whitespace-only input is simply
     * thrown away.
     */
    private void sendTextInput() {
        String input = mEditTextInput.getText().toString().trim();
        mEditTextInput.setText("");
        if (!TextUtils.isEmpty(input)) {
            ChatMessage message = ChatMessageFactory.createText(sessionId, input, new Date());
            sendMessage(message);
        }
    }

    /**
     * When CONNECTED, the typing row is removed and the message appended before the send, so a
     * failure flips the flag on a row that is already visible. When DISCONNECTED, a toast is shown
     * and the message is appended as failed. Any other state drops the message.
     */
    private void sendMessage(ChatMessage message) {
        if (connectionState == ConnectionState.CONNECTED) {
            chatMessages.removeTyping();
            chatMessages.add(message);
            boolean result = chattingClient.sendText(message.getMessageId(), message.getText());
            if (!result) {
                message.setFailed(true);
                ChatMessageStore.getInstance().markFailed(message);
            }
            chatAdapter.notifyDataSetChanged();
        } else if (connectionState == ConnectionState.DISCONNECTED) {
            Toast.makeText(context, MESSAGE_SEND_FAILED, Toast.LENGTH_SHORT).show();
            message.setPending(false);
            message.setFailed(true);
            ChatMessageStore.getInstance().markFailed(message);
            chatMessages.add(message);
        }
    }

    /**
     * Keeps sessionId and channelCode in step with the latest chat info. Later requests,
     * notifications and the exit listener read these fields.
     */
    private void applyChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        sessionId = chatInfo.getSessionId();
        channelCode = this.chatInfo.getChannelCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results with data are routed here: picker codes carry cropped image paths, 1200
        // carries the item JSON, 1201 carries a cancel outcome, and the login code reloads chat
        // info.
        if (resultCode == RESULT_OK && data != null) {
            // Picker results are matched by the ordinal of each RequestCode value, covering
            // gallery, edit and camera.
            if (requestCode == PictureBridgeActivity.RequestCode.REQUEST_PICKER_GALLERY.ordinal()
                    || requestCode == PictureBridgeActivity.RequestCode.REQUEST_PICKER_EDIT.ordinal()
                    || requestCode == PictureBridgeActivity.RequestCode.REQUEST_PICKER_CAMERA.ordinal()) {
                ArrayList<String> pathList = data.getStringArrayListExtra("CROP_FILE_PATH");
                sendImagePaths(pathList);
            } else if (requestCode == 1200) {
                String json = data.getStringExtra("itemListKey");
                handleItemListResult(json);
            } else if (requestCode == 1201) {
                long sequenceNumber = data.getLongExtra("sequenceNumber", 0L);
                int resultCode1 = data.getIntExtra("resultCode", -1);
                String message = data.getStringExtra("message");
                handleCancelResult(sequenceNumber, resultCode1, message);
            } else if (requestCode == REQUEST_CODE_LOGIN) {
                loadChattingInfo();
            }
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            finish();
        } else if (requestCode == 1201
                && data != null && !TextUtils.isEmpty(data.getStringExtra("message"))) {
            Toast.makeText(context, data.getStringExtra("message"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back closes layers in order: the image viewer, then the panel, then, while CONNECTING, a
     * confirmation. Accepting it posts the exit request and finishes whether that request succeeds
     * or fails.
     */
    @Override
    public void onBackPressed() {
        if (mLayoutImageViewer.isShown()) {
            mLayoutImageViewer.setVisibility(View.GONE);
        } else if (additionalInputShown) {
            hideAdditionalInput();
        } else if (connectionState == ConnectionState.CONNECTING) {
            new AlertDialogBuilder(this)
                    .setMessage(CONNECTING_NOTICE)
                    .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("sessionId", sessionId);

                            JsonRequest jsonRequest = new JsonRequest();
                            jsonRequest.send(ChatExitResult.class, new ApiCallback<ChatExitResult>() {
                                @Override
                                public void onComplete(ChatExitResult result) {
                                            finish();
                                }

                                @Override
                                public void onError(int i, String msg) {
                                    finish();
                                }
                            }).post(JsonRequest.exitUrl(), params);
                        }
                    })
                    .setNegativeButton("아니오", null)
                    .show();
        } else {
            finish();
        }
    }

    /**
     * Fetches chat info for channelCode. Success hides the progress bar and runs refreshView,
     * which may connect; any error shows a toast and closes the screen.
     */
    private void loadChattingInfo() {
        new JsonRequest().send(ChatInfo.class, new ApiCallback<ChatInfo>() {
            @Override
            public void onComplete(ChatInfo chatInfo) {
                mProgressBar.setVisibility(View.GONE);
                applyChatInfo(chatInfo);
                refreshView();
            }

            @Override
            public void onError(int code, String message) {
                if (code == ERROR_DUPLICATE_SESSION) {
                    Toast.makeText(context, DUPLICATE_SESSION_NOTICE, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }).get(JsonRequest.chattingInfoUrl(channelCode));
    }

    /**
     * Allowed only in IDLE. After confirmation, the channel code and app id are posted. On
     * success, the rows are cleared directly, the trash button is hidden, and a non-null response
     * replaces chatInfo.
     */
    private void deleteHistory() {
        if (connectionState == ConnectionState.IDLE) {
            new AlertDialogBuilder(this)
                    .setMessage(HISTORY_DELETED_NOTICE)
                    .setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put(KEY_CHANNEL_CODE, channelCode);
                            params.put("appId", AppContextHolder.getAppId());

                            JsonRequest jsonRequest = new JsonRequest();
                            jsonRequest.send(ChatInfo.class, new ApiCallback<ChatInfo>() {
                                @Override
                                public void onComplete(ChatInfo chatInfo) {
                                    chatMessages.getItems().clear();
                                    mButtonRemoveHistory.setVisibility(View.GONE);
                                    // The start text comes from the old chatInfo, because this
                                    // runs before applyChatInfo takes the response.
                                    mTextStart.setText(ChattingActivity.this.chatInfo.getStatusText());
                                    if (chatInfo != null) {
                                        applyChatInfo(chatInfo);
                                        chatMessages.setInfo(chatInfo);
                                    }
                                    chatAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(int code, String message) {
                                }
                            }).post(JsonRequest.deleteHistoryUrl(), params);
                        }
                    })
                    .setNegativeButton(R.string.alert_dialog_cancel, null)
                    .show();
        } else {
            new AlertDialogBuilder(this)
                    .setMessage(DELETE_NOT_ALLOWED)
                    .setPositiveButton(R.string.alert_dialog_ok, null)
                    .show();
        }
    }

    /**
     * Offered for failed messages. In CONNECTED or DISCONNECTED the user can resend or delete; any
     * other state offers delete only.
     */
    private void showMessageOptions(final ChatMessage message) {
        if (connectionState == ConnectionState.CONNECTED
                || connectionState == ConnectionState.DISCONNECTED){
            new AlertDialogBuilder(this)
                    .setMessage("메세지를 다시 전송하시겠습니까?")
                    .setPositiveButton("재전송", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A resend removes the row and its stored copy, then sends again by
                            // view type, so the retried message is appended at the end. View types
                            // other than sent text, sent image and item list are only deleted.
                            chatMessages.remove(message);
                            ChatMessageStore.getInstance().delete(message);
                            if (message.getViewTypeId() == MessageViewType.SENT_TEXT.ordinal()) {
                                sendMessage(message);
                            } else if (message.getViewTypeId() == MessageViewType.SENT_IMAGE.ordinal()) {
                                sendImageMessages(message);
                            } else if (message.getViewTypeId() == MessageViewType.ITEM_LIST.ordinal()) {
                                sendItemMessage(message);
                            }
                        }
                    })
                    .setNegativeButton("삭제", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            chatMessages.remove(message);
                            ChatMessageStore.getInstance().delete(message);
                        }
                    })
                    .show();
        } else {
            new AlertDialogBuilder(this)
                    .setMessage("메세지가 전송되지 않았습니다.")
                    .setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            chatMessages.remove(message);
                            ChatMessageStore.getInstance().delete(message);
                        }
                    })
                    .setNegativeButton(R.string.alert_dialog_cancel, null)
                    .show();
        }
    }

    /**
     * Routes taps from the injected views. The camera, gallery and order actions collapse the
     * panel before leaving the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chatting_header_back_iv:
                onBackPressed();
                break;
            case R.id.chatting_header_trashbin_iv:
                deleteHistory();
                break;
            case R.id.chatting_send_tv:
                sendTextInput();
                break;
            case R.id.chatting_start_fl:
                startChatting();
                break;
            case R.id.chatting_more_iv:
            case R.id.chatting_dim_v:
                toggleAdditionalInput(v);
                break;
            case R.id.chatting_camera_ll:
                hideAdditionalInput();
                requestCameraPermission();
                break;
            case R.id.chatting_photos_ll:
                hideAdditionalInput();
                requestGalleryPermission();
                break;
            case R.id.chatting_order_ll:
                hideAdditionalInput();
                // Request code 1200 makes onActivityResult read the chosen items as JSON.
                openWebView(AppUtils.getWebBaseUrl() + "/Chatting/CustomerCounseling",
                        "주문상품 선택", 1200);
                break;
            case R.id.chatting_image_webfragment_close_iv:
                hideImageViewer();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Chooses the server URI and app id, together with the login tokens, for the
        // ChattingClient built below.
        URI serverURI = URI.create(AppUtils.isDevServer() ? DEV_BASE_URL : PROD_BASE_URL);
        String appId = AppUtils.isDevServer() ? DEV_APP_ID : APP_ID;
        String accessToken = AppStateHolder.instance.getAccessToken();
        String refreshToken =  AppStateHolder.instance.getRefreshToken();
        String deviceId = ImageUtils.getUserAgent();
        // The push token is sent only when notifications are enabled; otherwise the client
        // receives null.
        String pushToken = NotificationManagerCompat.from(this).areNotificationsEnabled() ?
                SettingsHelper.INSTANCE.getRegisterId() : null;

        context = this;
        handler = new Handler();
        // ChatMessageStore is initialized here, before the send and retry paths call getInstance.
        ChatMessageStore.init(context);
        chattingClient = new ChattingClient(serverURI, appId, accessToken, refreshToken, deviceId, pushToken);

        chatMessages = new ChatMessageList();
        chatAdapter = new ChatAdapter(context);
        // The adapter renders the same ItemList that chatMessages holds, so list changes only need
        // a notify.
        chatAdapter.setItems(chatMessages.getItems());

        chatMessages.setListener(chatMessagesListener);
        chatAdapter.setClickListener(adapterClickListener);

        chattingClient.setListener(chattingListener);

        initViews();

        Intent intent = getIntent();
        if (intent != null) {
            channelCode = intent.getStringExtra(KEY_CHANNEL_CODE);
            packNumbers = intent.getStringExtra(KEY_PACK_NUMBERS);
            invoiceNumbers = intent.getStringExtra(KEY_INVOICE_NUMBERS);
        }
        // Without a channel code the screen closes at once. The return also skips the login check
        // and the service binding.
        if (channelCode == null) {
            finish();
            return;
        }

        // When not logged in, the login screen opens with REQUEST_CODE_LOGIN, and chat info loads
        // from onActivityResult after a successful login.
        if (AppStateHolder.instance.isLoggedIn()) {
            loadChattingInfo();
        } else {
            Toast.makeText(context, LOGIN_REQUIRED, Toast.LENGTH_SHORT).show();
            LoginWebViewActivity.Companion.buildSpmIntent(this, REQUEST_CODE_LOGIN);
        }

        // The service is started and also bound. serviceBound takes bindService's result so
        // onDestroy knows whether to unbind.
        Intent serviceIntent = new Intent(this, ChattingService.class);
        startService(serviceIntent);
        serviceBound = bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is released before it is disconnected. After an early finish in onCreate the
        // client still exists, while serviceBound stays false and the unbind is skipped.
        if (chattingClient != null) {
            chattingClient.release();
            chattingClient.disconnect();
        }
        if (serviceBound) {
            unbindService(this);
            serviceBound = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the client while the screen is hidden. onResume resumes it with the current push
        // token.
        chattingClient.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read again on every resume, so a notification setting changed meanwhile
        // reaches the client as a token or as null.
        String pushToken = NotificationManagerCompat.from(this).areNotificationsEnabled() ?
                SettingsHelper.INSTANCE.getRegisterId() : null;
        chattingClient.resume(pushToken);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Gives the service this activity's client as its listener and marks the binding live.
        chattingService = ((ChattingService.ChattingBinder)service).getService();
        chattingService.setChattingListener(chattingClient);
        serviceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The binding stays registered until onDestroy unbinds it.
    }

    /**
     * Every state change removes the loading row first; only CONNECTING adds it back, after
     * removing the typing row. Each branch except DISCONNECTED sets the more icon and the start
     * button. The send button is re-evaluated at the end against the current text.
     */
    public void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
        chatMessages.removeLoading();
        switch (this.connectionState) {
            case CONNECTED:
                mImageMore.setImageResource(R.drawable.plus_18_n);
                mButtonStart.setVisibility(View.GONE);
                mViewInput.setVisibility(View.VISIBLE);
                break;
            case CONNECTING:
                chatMessages.removeTyping();
                chatMessages.add(ChatMessageFactory.createLoading());
                mImageMore.setImageResource(R.drawable.plus_18_d);
                mButtonStart.setVisibility(View.GONE);
                mViewInput.setVisibility(View.VISIBLE);
                break;
            // IDLE clears the text, hides the keyboard if the field had focus, and sets every
            // payment message's sequence number to 0. The trash button is shown only while rows
            // remain.
            case IDLE:
                mImageMore.setImageResource(R.drawable.plus_18_d);
                mButtonStart.setVisibility(View.VISIBLE);
                mViewInput.setVisibility(View.VISIBLE);
                mEditTextInput.setText("");
                View currentFocus = getCurrentFocus();
                if (currentFocus != null && currentFocus.getId() == R.id.chatting_input_et) {
                    currentFocus.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                chatMessages.getItems().filter(new ItemList.Predicate<ChatMessage>() {
                    @Override
                    public boolean test(ChatMessage message) {
                        return message.getViewTypeId() == MessageViewType.PAYMENT.ordinal();
                    }
                }).forEach(new ItemList.Consumer<ChatMessage>() {
                    @Override
                    public void accept(ChatMessage message) {
                        message.setSequenceNumber(0L);
                    }
                });
                if (chatMessages.getItems().isEmpty()) {
                    mButtonRemoveHistory.setVisibility(View.GONE);
                } else {
                    mButtonRemoveHistory.setVisibility(View.VISIBLE);
                }
                chatAdapter.notifyDataSetChanged();
                break;
            // DISCONNECTED keeps the current views. Input stays usable, and sends in this state
            // are stored as failed.
            case DISCONNECTED:
                break;
        }
        updateSendButton(mEditTextInput.getText());
    }
}
