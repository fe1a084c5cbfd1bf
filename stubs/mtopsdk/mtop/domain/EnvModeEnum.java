// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the gateway environment.
package mtopsdk.mtop.domain;

public enum EnvModeEnum {
    ONLINE, PREPARE, TEST, TEST_SANDBOX
}
