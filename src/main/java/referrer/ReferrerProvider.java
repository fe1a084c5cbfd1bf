/*
 * Supplies a referrer string on request through its one method.
 */
package referrer;

public interface ReferrerProvider {

    public abstract String getReferrer();

}
