/*
 * Runnable that passes the session string captured at construction to
 * AwcnConfig.setRegisterPresetSession when run.
 */
package anet.channel;

final class AwcnConfigPresetSessionTask implements Runnable {

    final String presetSession;

    public AwcnConfigPresetSessionTask(String presetSession) {
        this.presetSession = presetSession;
    }

    @Override // java.lang.Runnable
    public void run() {
        AwcnConfig.setRegisterPresetSession(this.presetSession);
    }
}
