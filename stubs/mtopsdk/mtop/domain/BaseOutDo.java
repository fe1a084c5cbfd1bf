// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves:
// the body of an API reply; subclasses say what their data is.
package mtopsdk.mtop.domain;

public abstract class BaseOutDo {
    public abstract Object getData();
}
