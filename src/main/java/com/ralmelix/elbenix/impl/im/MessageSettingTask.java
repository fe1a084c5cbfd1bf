/*
 * A startup task that checks that the shared CommonService is installed and, when its config is
 * enabled for the application, invokes the IM service's imageCache callback.
 */
package com.ralmelix.elbenix.impl.im;

import com.ralmelix.elbenix.impl.startup.task.StartupTask;

import common.CommonService;

import app.im.host.ElbeNixHostContext;

import logging.AppLogger;

/** 消息设置初始化任务 */
public final class MessageSettingTask extends StartupTask {

    public final RalmelixIMService service;

    public MessageSettingTask(RalmelixIMService service) {
        // Registers under the id im:message-setting; the two false flags are passed to StartupTask
        // as they stand.
        super("im:message-setting", false, false);
        this.service = service;
    }

    @Override
    public final void execute(ElbeNixHostContext ctx) {
        CommonService commonService = AppLogger.commonService;
        // A missing CommonService means install() was never called during setup, so execute throws
        // instead of silently skipping.
        if (commonService == null) {
            throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
        }
        if (commonService.config.isEnabled(ctx.application)) {
            service.imageCache.invoke();
        }
    }
}
