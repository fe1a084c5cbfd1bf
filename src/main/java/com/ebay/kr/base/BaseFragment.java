/*
 * Base fragment with the same shape as the dialog base. Lifecycle steps go by name to a
 * LifeCycleManager, fields are saved and restored through FragmentStateHelper behind one switch,
 * and messages go up to a listener the parent sets.
 */
package com.ebay.kr.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ebay.kr.base.state.FragmentStateHelper;
import com.ebay.kr.mage.lifecycle.LifeCycleManager;

import logging.AppLogger;

public abstract class BaseFragment extends Fragment {
    /**
     * Exists only from onCreate on; the step overrides below call it without a null check, so they
     * rely on onCreate having run first.
     */
    private LifeCycleManager lifeCycleManager = null;
    private OnFragmentMessageListener messageListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null bundle means a first creation with nothing to restore; restore runs here, after
        // onCreate has already made the manager.
        if (savedInstanceState != null && shouldRestoreState()) {
            FragmentStateHelper.restore(this, savedInstanceState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifeCycleManager = new LifeCycleManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners get the destroy step before they are cleared, so each hears it exactly once
        // and no registration outlives the fragment.
        lifeCycleManager.invokeMethod("onDestroy");
        lifeCycleManager.clearListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifeCycleManager.invokeMethod("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        lifeCycleManager.invokeMethod("onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shouldRestoreState()) {
            FragmentStateHelper.save(this, outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        lifeCycleManager.invokeMethod("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        lifeCycleManager.invokeMethod("onStop");
    }

    /**
     * 각 단계에 맞는 이벤트 empty method를 call한다.
     *
     * @return LifeCycleManager
     */
    public LifeCycleManager getLifeCycleManager() {
        return lifeCycleManager;
    }

    /**
     * 이벤트 리스너 조회.
     *
     * @return OnFragmentMessageListener
     */
    public OnFragmentMessageListener getMessageListener() {
        return messageListener;
    }

    public void onMessage(int msgId, Object argument) {
    }

    /**
     * 메시지 송신 (상위 Fragment 로)
     * OnFragmentMessageListener 를 생성한 상위 Fragment/Activity 에서 처리함.
     *
     * @param msgId      msgId
     * @param argument   object
     */
    protected void sendMessage(int msgId, Object argument) {
        // A message sent before setMessageListener is lost apart from the log line; nothing is
        // queued for a listener set later.
        if (getMessageListener() != null) {
            messageListener.onFragmentMessage(msgId, argument, this);
        } else {
            AppLogger.log("BaseFragment", "OnFragmentMessageListener 가 설정되어 있지 않습니다.");
        }
    }

    /**
     * 이벤트 리스너 설정.
     *
     * @param messageListener messageListener
     */
    public void setMessageListener(OnFragmentMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * fragment state 를 복구할 지 결정하는 메소드. default = true
     *
     * @return true = 복구, 그렇지 않을 경우 false 로 override 한다.
     */
    protected boolean shouldRestoreState() {
        // Subclasses that rebuild their own state override this with false, which skips the save
        // as well as the restore.
        return true;
    }


    /**
     * The sender argument lets a listener that serves several fragments see which one sent the
     * message.
     */
    public interface OnFragmentMessageListener {
        void onFragmentMessage(int msgId, Object argument, Fragment sender);
    }

}
