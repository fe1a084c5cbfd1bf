/*
 * Checks that registering a monitor transaction that carries dimension values stores it in the
 * shared UtsParams map, keyed by its transaction id.
 */
package app.compose.support;

import static org.junit.Assert.assertNotNull;

import com.alibaba.mtl.appmonitor.Transaction;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transaction.UtsParams;

/** A monitor transaction with dimension values is registered under its id. */
@RunWith(RobolectricTestRunner.class)
public class AppUtils2TransactionTest {

    @Test
    public void transactionWithDimensionsIsRegistered() {
        Transaction transaction = new Transaction(65502, "search", "load", DimensionValueSet.create().setValue("page", "srp"));

        AppUtils2.INSTANCE.registerTransaction(transaction);

        assertNotNull(UtsParams.getInstance().transactionMap.get(transaction.transactionId));
    }
}
