package support;

/**
 * A settings holder of the upload support code, made with the kind of settings it stands for
 * ([kind]). FileBrokerUploader keeps one of kind 19 beside its upload client, and the file
 * broker's hostname verifier reads it before verifying; no setting of it is read yet.
 */
public final class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }
}
