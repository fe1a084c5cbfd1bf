/*
 * When j is handed a completer, it bundles the stored quality and rotation with that completer in
 * a PendingSnapshot. It then submits work to the processor through executeSafely, passing a
 * CompleterTask built on the same completer as the second task.
 */
package jalbenia;

public final class SnapshotFuture
  implements androidx.concurrent.futures.i_2
{
  public final int jpegQuality;
  public final SurfaceProcessorImpl processor;
  public final int rotationDegrees;

  public SnapshotFuture(SurfaceProcessorImpl processor, int jpegQuality, int rotationDegrees)
  {
    this.processor = processor;
    this.jpegQuality = jpegQuality;
    this.rotationDegrees = rotationDegrees;
  }

  public final Object j(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer)
  {
    SurfaceProcessorImpl processor = this.processor;
    PendingSnapshot snapshot = new PendingSnapshot(jpegQuality, rotationDegrees, completer);
    processor.executeSafely(new com.google.firebase.crashlytics.internal.common.i_2(processor, 10, snapshot), new completiontasks.CompleterTask(completer, 1));
    // The return value is a fixed string. The snapshot's result arrives only through the
    // completer.
    return "DefaultSurfaceProcessor#snapshot";
  }
}
