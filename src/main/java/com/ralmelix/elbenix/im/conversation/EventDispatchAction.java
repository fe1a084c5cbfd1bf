package com.ralmelix.elbenix.im.conversation;

public final class EventDispatchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public EventDispatchAction(kotlin.jvm.functions.Function1 onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AgooAckSender agooAckSender = AgooAckSender.INSTANCE;
                this.onEvent.invoke(agooAckSender);
                return kotlin.Unit.INSTANCE;
            case 1:
                GroupDetailViewModel groupDetailViewModel = GroupDetailViewModel.INSTANCE;
                this.onEvent.invoke(groupDetailViewModel);
                return kotlin.Unit.INSTANCE;
            case 2:
                AgooAckSender agooAckSender2 = AgooAckSender.INSTANCE;
                this.onEvent.invoke(agooAckSender2);
                return kotlin.Unit.INSTANCE;
            case 3:
                AgooAckSender agooAckSender3 = AgooAckSender.INSTANCE;
                this.onEvent.invoke(agooAckSender3);
                return kotlin.Unit.INSTANCE;
            case 4:
                ConfigurationChangeCallbacks configurationChangeCallbacks = ConfigurationChangeCallbacks.INSTANCE;
                this.onEvent.invoke(configurationChangeCallbacks);
                return kotlin.Unit.INSTANCE;
            case 5:
                GroupDetailViewModel groupDetailViewModel2 = GroupDetailViewModel.INSTANCE;
                this.onEvent.invoke(groupDetailViewModel2);
                return kotlin.Unit.INSTANCE;
            case 6:
                BaseHeaderView baseHeaderView = BaseHeaderView.INSTANCE;
                this.onEvent.invoke(baseHeaderView);
                return kotlin.Unit.INSTANCE;
            case 7:
                AgooAckSender agooAckSender4 = AgooAckSender.INSTANCE;
                this.onEvent.invoke(agooAckSender4);
                return kotlin.Unit.INSTANCE;
            default:
                BaseHeaderView baseHeaderView2 = BaseHeaderView.INSTANCE;
                this.onEvent.invoke(baseHeaderView2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
