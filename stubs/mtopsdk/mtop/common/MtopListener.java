// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the marker type of the
// listeners a request builder takes (MtopBuilder.addListener).
package mtopsdk.mtop.common;

public interface MtopListener {
}
