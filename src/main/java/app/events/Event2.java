/*
 * Value object holding a payload, a required Priority and an optional ProductData, with equals,
 * hashCode and toString built over those three fields. The constructor throws NullPointerException
 * for a null priority. A null productData is accepted and handled in both equals and hashCode.
 */
package app.events;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class Event2 {
    public final Object payload;

    public final Priority priority;

    public final ProductData productData;

    public Event2(Object payload, Priority priority, ProductData productData) {
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Event2)) {
            return false;
        }
        Event2 event2 = (Event2) o;
        event2.getClass();
        return payload.equals(event2.payload)
                && priority.equals(event2.priority)
                && (productData == null    ? event2.productData == null : productData.equals(event2.productData));
    }

    @Override
    public final int hashCode() {
        // Hash chain: start from 1000003 squared, then for each field XOR in its hash and multiply
        // by 1000003; int arithmetic wraps on overflow.
        int hashCode = ((1000003 * 1000003
                ^ payload.hashCode()) * 1000003
                ^ priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        // A null productData hashes as 0, consistent with equals treating two null values as
        // equal.
        int hashCode2 = productData == null  ? 0 : productData.hashCode();
        return (hashCode ^ hashCode2) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=null}";
    }
}
