// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves:
// the HTTP method of an API call.
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET, POST, HEAD
}
