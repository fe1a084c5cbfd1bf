/*
 * Runs one of two camera actions behind a single no-argument callback, with kind fixed by the
 * constructor used. The context-first constructor makes it create a cache file, put that file's
 * FileProvider URI into the shared state and hand the URI to the launcher; failures are logged,
 * not thrown. The launcher-first constructor makes it read a CameraPermissionState from the same
 * state slot, store the next state, and then request the camera permission, open the app's
 * settings page, or do nothing. Both paths return Unit.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import logging.ImLogger;
import servicemanager.ServiceRegistry;
import strings.StringConcat;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class CameraLaunchAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 from the context-first constructor, 1 from the
     * launcher-first one.
     */
    public final int kind;
    public final Context context;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    /**
     * Holds a Uri in kind 0 and a CameraPermissionState in kind 1, so each constructor expects a
     * differently typed state.
     */
    public final MutableState state;

    public CameraLaunchAction(Context context, androidx.activity.compose.ManagedActivityResultLauncher launcher, MutableState state) {
        kind = 0;
        this.context = context;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Context context = this.context;
                    androidx.activity.compose.ManagedActivityResultLauncher launcher = this.launcher;
                    MutableState state = this.state;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Object result;
                    try {
                        // Photos go to a camera subfolder of the cache directory; mkdirs is only
                        // tried when the folder is missing.
                        File directory = new File(context.getCacheDir(), "camera");
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        // The current millisecond time makes the file name, so two calls in the
                        // same millisecond share one name.
                        File photoFile = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
                        ImFileProvider.Companion.getClass();
                        // The authority is the package name plus .im.fileprovider; getUriForFile
                        // throws if no provider with that authority covers the path, and the catch
                        // below takes it.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".im.fileprovider", photoFile);
                        // The URI is written to state before launching, so the state already names
                        // the target file when the launcher runs.
                        state.setValue(uriForFile);
                        launcher.launch(uriForFile);
                        result = ResultJvm.constructor_impl(unit);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    // Only failures are logged, under tag ImagePickerLauncher and only if a logger
                    // is registered; the caller gets Unit either way.
                    Throwable error = ResultJvm.exceptionOrNull_impl(result);
                    if (error != null) {
                        String message = StringConcat.concat("launchCamera failed: ", error.getMessage());
                        ImLogger logger = ServiceRegistry.logger;
                        if (logger != null) {
                            logger.error("ImagePickerLauncher", message, error);
                        }
                    }
                    return unit;
                }
            default:
                {
                    MutableState state = this.state;
                    CameraPermissionState value = (CameraPermissionState) state.getValue();
                    CameraPermissionDialogType dialogType = value.dialogType;
                    int actionIndex = -1;
                    int dialogIndex;
                    if (dialogType == null) {
                        dialogIndex = -1;
                    } else {
                        // A null dialog type maps to -1, meaning no pending dialog: the state is
                        // kept and no action follows.
                        dialogIndex = CameraPermissionDialogMapping.$EnumSwitchMapping$0[dialogType.ordinal()];
                    }
                    CameraPermissionTransition transition;
                    if (dialogIndex != -1) {
                        if (dialogIndex != 1) {
                            if (dialogIndex != 2) {
                                // Any other mapped index is rejected with an exception.
                                throw new NoWhenBranchMatchedException();
                            }
                            // permanentlyDenied chooses between opening settings and requesting
                            // again; the state copy is the same in both cases.
                            transition = new CameraPermissionTransition(CameraPermissionState.copyDefault(value, null, false, 6),
                                    value.permanentlyDenied ? CameraPermissionAction.OPEN_SETTINGS
                                    : CameraPermissionAction.REQUEST_PERMISSION);
                        } else {
                            transition = new CameraPermissionTransition(CameraPermissionState.copyDefault(value, null, false, 6),
                                    CameraPermissionAction.REQUEST_PERMISSION);
                        }
                    } else {
                        transition = new CameraPermissionTransition(value, null);
                    }
                    // The new state is stored before acting, so the dialog change stays applied
                    // even if startActivity or launch throws.
                    state.setValue(transition.state);
                    CameraPermissionAction action = transition.action;
                    if (action != null) {
                        actionIndex = CameraPermissionActionMapping.$EnumSwitchMapping$0[action.ordinal()];
                    }
                    // Mapped index 2 requests the camera permission and 3 opens settings; a null
                    // action or any other index does nothing.
                    if (actionIndex != 2) {
                        if (actionIndex == 3) {
                            // The settings page targets this app through a package URI built from
                            // the context's package name.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Context context = this.context;
                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                            // Starting an activity from a context that is not an Activity needs a
                            // new task, or startActivity throws.
                            if (!(context instanceof Activity)) {
                                // FLAG_ACTIVITY_NEW_TASK
                                intent.addFlags(268435456);
                            }
                            context.startActivity(intent);
                        }
                    } else {
                        launcher.launch("android.permission.CAMERA");
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The launcher-first argument order selects the permission branch, kind 1.
     */
    public CameraLaunchAction(androidx.activity.compose.ManagedActivityResultLauncher launcher, Context context, MutableState state) {
        kind = 1;
        this.launcher = launcher;
        this.context = context;
        this.state = state;
    }
}
