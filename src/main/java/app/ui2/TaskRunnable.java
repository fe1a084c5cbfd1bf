/*
 * Bundles several deferred jobs into one Runnable, with the kind number picking which one runs.
 * Target and extra hold the objects a job needs and are cast per kind, while value is its integer
 * input. The typed constructors fix the kind and its argument layout, and the four-argument
 * constructor leaves the pairing to the caller. The default kind finishes one input of a
 * CombinedFuture. It stores that input's value by index in the shared values list and decrements a
 * shared counter. The run that brings the counter to zero completes the combined future with a
 * copy of all values.
 */
package app.ui2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.foundation.layout.E0_2;

import bindings.ImageTextBinding;

import checks.Checks;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.O_2;
import com.uploader.export.ITaskListener;
import com.uploader.export.IUploaderTask;
import com.uploader.implement.UploaderManager;

import config.UploadSettings;

import futures.CombinedFuture;
import futures.FutureResults;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;
    public final Object extra;

    /**
     * Kind 0: target is the binding, value the gap to reserve, and extra the widget to limit; the
     * image view argument is not stored.
     */
    public TaskRunnable(AppCompatImageView first, ImageTextBinding second, int third, ImageDisplayTextView last) {
        kind = 0;
        this.target = second;
        this.value = third;
        this.extra = last;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ImageTextBinding binding = (ImageTextBinding) this.target;
                    int offset;
                    // The gap counts only when both the image and the text are visible; otherwise
                    // nothing sits between them.
                    if (binding.imageView.getVisibility() == View.VISIBLE
                            && binding.textView.getVisibility() == View.VISIBLE) {
                        offset = this.value;
                    } else {
                        offset = 0;
                    }
                    int totalWidth = binding.rootLayout.getWidth();
                    int imageWidth = binding.imageView.getWidth() + offset;
                    // With a root of 300px, text of 220px, image of 60px and a gap of 30px, the
                    // 310px sum overflows the root, so the widget's flex-box max size is set to
                    // the gap.
                    if (totalWidth < binding.textView.getWidth() + imageWidth) {
                        ((ImageDisplayTextView) this.extra).setFlexBoxMaxSize(offset);
                    }
                    return;
                }
            case 1:
                {
                    int resultCode = this.value;
                    Bundle resultData = (Bundle) this.target;
                    ((ResultReceiver) this.extra).onReceiveResult(resultCode, resultData);
                    return;
                }
            case 2:
                {
                    Typeface typeface = (Typeface) this.extra;
                    int style = this.value;
                    ((TextView) this.target).setTypeface(typeface, style);
                    return;
                }
            case 3:
                ((BottomSheetBehavior) this.extra).N((View) this.target, this.value, false);
                return;
            case 4:
                {
                    Object[] args = (Object[]) this.extra;
                    UploaderManager uploaderManager = (UploaderManager) this.target;
                    int action = this.value;
                    // value picks the uploader call, and args holds its inputs in order (for
                    // action 1: task, listener, handler); an action outside 1 to 5 does nothing.
                    if (action == 1) {
                        uploaderManager.a((IUploaderTask) args[0], (ITaskListener) args[1], (Handler) args[2]);
                    } else if (action == 2) {
                        uploaderManager.a((IUploaderTask) args[0]);
                    } else if (action == 3) {
                        uploaderManager.a();
                    } else if (action == 4) {
                        E0_2.L(args[0]);
                        uploaderManager.b((UploadSettings) null);
                    } else if (action == 5) {
                        UploaderManager.a(uploaderManager);
                    }
                    return;
                }
            default:
                {
                    int index = this.value;
                    Future future = (O_2) this.target;
                    CombinedFuture combined = (CombinedFuture) this.extra;
                    AtomicInteger remaining = combined.remaining;
                    ArrayList values = combined.values;
                    boolean done = combined.isDone();
                    boolean allMustSucceed = combined.allMustSucceed;
                    // A combined future that is already done, or whose values list is gone, takes
                    // the else branch and stores nothing.
                    if (!done && values != null) {
                        try {
                            Checks.checkState("Tried to set value from future which is not done", future.isDone());
                            // The input must already be done, so reading its value does not block;
                            // index is this input's slot in the values list.
                            values.set(index, FutureResults.valueOf(future));
                        } catch (CancellationException e) {
                            // A cancelled input cancels the whole combination only when every
                            // input must succeed; otherwise its slot keeps whatever it held
                            // before.
                            if (allMustSucceed) {
                                combined.cancel(false);
                            }
                        } catch (ExecutionException e) {
                            if (allMustSucceed) {
                                // Passes the underlying cause, not the ExecutionException wrapper,
                                // to the completer.
                                combined.completer.b(e.getCause());
                            }
                        } catch (RuntimeException e) {
                            if (allMustSucceed) {
                                combined.completer.b(e);
                            }
                        } catch (Error e) {
                            // An Error is forwarded even when not every input must succeed.
                            combined.completer.b(e);
                        } finally {
                            // Complete with all values once the last dependency has finished.
                            int left = remaining.decrementAndGet();
                            Checks.checkState("Less than 0 remaining futures", left >= 0);
                            // If remaining starts at the input count, say 3, the third run to
                            // finish sees 0 and completes with a copy of the list, so later edits
                            // to values do not change the delivered result.
                            if (left == 0) {
                                ArrayList current = combined.values;
                                if (current != null) {
                                    combined.completer.a(new ArrayList<>(current));
                                } else {
                                    // No values list at zero means the combination was already
                                    // completed another way, which the state check requires.
                                    Checks.checkState(null, combined.isDone());
                                }
                            }
                        }
                    } else {
                        // Reaching here means the combination finished before this input; the
                        // check requires this to happen only in all-must-succeed mode, where an
                        // earlier failure ends it.
                        Checks.checkState("Future was done before all dependencies completed", allMustSucceed);
                    }
                    return;
                }
        }
    }

    /**
     * Unchecked constructor; target and extra must have the types the chosen kind casts them to in
     * run.
     */
    public TaskRunnable(Object extra, int value, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
        this.target = target;
    }

    /**
     * Kind 4: value is the uploader action number and extra holds its arguments.
     */
    public TaskRunnable(int value, UploaderManager target, Object[] extra) {
        kind = 4;
        this.value = value;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 2: applies typeface first with style last to the text view.
     */
    public TaskRunnable(TextView target, Typeface first, int last) {
        kind = 2;
        this.target = target;
        this.extra = first;
        this.value = last;
    }

    /**
     * Kind 3: value is passed with the view to the bottom sheet behavior.
     */
    public TaskRunnable(BottomSheetBehavior behavior, View view, int state) {
        kind = 3;
        this.extra = behavior;
        this.target = view;
        this.value = state;
    }
}
