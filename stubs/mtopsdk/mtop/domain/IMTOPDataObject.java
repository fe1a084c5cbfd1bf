// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves:
// marks the request objects whose fields become an API call's parameters.
package mtopsdk.mtop.domain;

public interface IMTOPDataObject {
}
