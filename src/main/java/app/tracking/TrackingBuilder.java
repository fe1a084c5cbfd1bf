package app.tracking;

import com.ebay.kr.montelena.MontelenaConstants;

import java.util.HashMap;

/**
 * A montelena tag builder, as the tracker that stands in where none can be made
 * (app.dispatch.EmptyTracker) implements it: the with* calls give the tag its value, tag object,
 * parameters, area code, origin and label and return the builder for chaining; the report* calls
 * send the tag's exposure, impression or event.
 */
public interface TrackingBuilder {
    TrackingBuilder withValue(Object value);

    TrackingBuilder withTag(Object tag);

    TrackingBuilder withParams(HashMap params);

    TrackingBuilder withCode(String code);

    TrackingBuilder withOrigin(String origin);

    TrackingBuilder withLabel(String label);

    void reportTagExposure();

    void reportImpressionV2(MontelenaConstants.ImpressionType impressionType);

    void reportTagEvent();
}
