/*
 * Reads a transition given as a CLObject and writes its settings into tlc. applyTransitionJson
 * first resets tlc.g and the counts of tlc.c. It then gathers pathMotionArc, interpolator and
 * staggered into a fresh AttributeBundle, merges that bundle into tlc.c and applies it. Next it
 * builds an onSwipe object from defaults and the JSON, and last it calls applyKeyFrames.
 * applyKeyFrames turns each KeyPositions, KeyAttributes and KeyCycles entry into PositionKey,
 * AttributeKey or CycleKey objects, one per target and frame, and appends each to widgetState.d.t
 * of what tlc.c(0, target) returns. indexOfString maps names to array indexes for onSwipe,
 * KeyPositions and KeyAttributes.
 */
package app.compose.support;

import androidx.constraintlayout.core.parser.CLArray;
import androidx.constraintlayout.core.parser.CLContainer;
import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLKey;
import androidx.constraintlayout.core.parser.CLNumber;
import androidx.constraintlayout.core.parser.CLObject;
import androidx.constraintlayout.core.parser.CLParsingException;
import color.ColorParser;
import com.google.android.gms.measurement.internal.j0_2;
import keyframes.AttributeKey;
import keyframes.CycleKey;
import keyframes.PositionKey;
import motion.AttributeBundle;
import motionattr.CustomValue;
import androidx.constraintlayout.core.state.CorePixelDp;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Stays out of the build (README, "Files that stay out of the build"): the part of the merged
 * {@code AppHelper} that copies constraintlayout-core's {@code TransitionParser} (parse(CLObject,
 * Transition), parseKeyFrames and its private map), moved here unchanged. Nothing in the project
 * calls it; the library's own {@code androidx.constraintlayout.core.state.TransitionParser} serves.
 */
public abstract class TransitionParserCopy {

    // Returns 0 when the value is not found.
    public static int indexOfString(String value, String... values) {
        // A match at index 0 and no match both return 0, so callers cannot tell a missing or
        // unknown string from the first entry. A null value never matches.
        for (int i = 0; i < values.length; i++) {
            // The search runs front to back and returns the first match, so a name listed twice
            // yields its earlier position. For example, indexOfString("linear", "spline",
            // "linear") returns 1.
            if (values[i].equals(value)) {
                return i;
            }
        }
        // This is reached after every entry was compared without a match, and also when values is
        // empty, so an empty array yields 0 too.
        return 0;
    }

    /**
     * The steps run in a fixed order: resets, motion settings, onSwipe, then key frames. A
     * CLParsingException thrown from applyKeyFrames therefore leaves the motion and swipe settings
     * already written into tlc.
     */
    public static void applyTransitionJson(CLObject jsonObject, androidx.constraintlayout.core.state.k_2 tlc)
            throws CLParsingException {
        // swipe stays null unless onSwipe holds an object, and that null check gates the whole
        // swipe block below.
        CLContainer swipe = null;
        // tlc.g is cleared first so that a transition without onSwipe does not keep a swipe from
        // an earlier call.
        tlc.g = null;
        // myMotion refers to tlc.c itself rather than a copy, so the count resets and the later
        // puts change tlc.c directly.
        AttributeBundle myMotion = tlc.c;
        // The counts are zeroed rather than the arrays replaced. This drops every previous entry
        // of tlc.c but keeps its array capacity.
        myMotion.booleanCount = 0;
        myMotion.stringCount = 0;
        myMotion.floatCount = 0;
        myMotion.intCount = 0;
        // A missing key gives null, and the else branch records that case as not applied.
        String pathMotionArc = jsonObject.getStringOrNull("pathMotionArc");
        // This bundle is new on each call, so nothing gathered by an earlier call can reach the
        // merge below.
        AttributeBundle motion = new AttributeBundle();
        boolean applied;
        // Any pathMotionArc string counts as applied, even an unknown one that stores nothing.
        if (pathMotionArc != null) {
            // The stored numbers do not follow the order of the case labels: above stores 5 and
            // below stores 4. Reordering the cases must keep each number with its own name.
            switch (pathMotionArc) {
                case "startVertical":
                    motion.putInt(509, 1);
                    break;
                case "startHorizontal":
                    motion.putInt(509, 2);
                    break;
                case "flip":
                    motion.putInt(509, 3);
                    break;
                case "none":
                    motion.putInt(509, 0);
                    break;
                case "above":
                    motion.putInt(509, 5);
                    break;
                case "below":
                    motion.putInt(509, 4);
                    break;
                // An unknown name stores nothing under 509, yet the merge and motion.applyTo(tlc)
                // still run, together with any interpolator or staggered value that follows.
                default:
                    break;
            }
            applied = true;
        } else {
            applied = false;
        }
        // interpolator is stored under 705 exactly as given, with no check of its content.
        String interpolator = jsonObject.getStringOrNull("interpolator");
        if (interpolator != null) {
            motion.putString(705, interpolator);
            applied = true;
        }
        // The NaN test is the absence check. A staggered of 0 is a real value and is stored.
        float staggered = jsonObject.getFloatOrNaN("staggered");
        if (!Float.isNaN(staggered)) {
            motion.putFloat(706, staggered);
            applied = true;
        }
        // Values are gathered in a separate bundle. They are merged into tlc.c and applied to tlc
        // only when pathMotionArc, interpolator or staggered was given.
        if (applied) {
            // The int, float and string entries of motion are copied one by one, in index order,
            // through the put methods of myMotion.
            for (int myData = 0; myData < motion.intCount; myData++) {
                myMotion.putInt(motion.intKeys[myData], motion.intValues[myData]);
            }
            for (int myData2 = 0; myData2 < motion.floatCount; myData2++) {
                myMotion.putFloat(motion.floatKeys[myData2], motion.floatValues[myData2]);
            }
            for (int myData3 = 0; myData3 < motion.stringCount; myData3++) {
                myMotion.putString(motion.stringKeys[myData3], motion.stringValues[myData3]);
            }
            // Boolean entries are appended by hand rather than through a put method. The count is
            // read, the arrays grow if they are full, and the entry is written at the old count.
            for (int myData4 = 0; myData4 < motion.booleanCount; myData4++) {
                int intValue = motion.booleanKeys[myData4];
                boolean booleanValue = motion.booleanValues[myData4];
                int count = myMotion.booleanCount;
                int[] keys = myMotion.booleanKeys;
                // Both boolean arrays grow together by doubling, so keys and values stay
                // index-aligned.
                if (count >= keys.length) {
                    // For example, with 4 slots all filled, count 4 >= length 4, so both arrays
                    // become 8 long and the new entry lands at index 4.
                    myMotion.booleanKeys = Arrays.copyOf(keys, keys.length * 2);
                    boolean[] values = myMotion.booleanValues;
                    myMotion.booleanValues = Arrays.copyOf(values, values.length * 2);
                }
                int[] iArr2 = myMotion.booleanKeys;
                int myLength = myMotion.booleanCount;
                iArr2[myLength] = intValue;
                boolean[] zArr2 = myMotion.booleanValues;
                // The count is raised before the value is written. Both happen before the next
                // iteration reads booleanCount again, so this order does not change the result.
                myMotion.booleanCount = myLength + 1;
                zArr2[myLength] = booleanValue;
            }
            // motion is applied to tlc rather than myMotion. After the resets above both hold the
            // same entries, so the outcome depends on motion alone.
            motion.applyTo(tlc);
        }
        // getOrNull can return any element type. Only an object is taken, so an onSwipe given as a
        // string or an array is ignored and tlc.g stays null from the reset.
        CLElement object = jsonObject.getOrNull("onSwipe");
        if (object instanceof CLObject) {
            swipe = (CLObject) object;
        }
        if (swipe != null) {
            // anchor and limitBounds are kept as plain strings. The name fields instead go through
            // indexOfString against the arrays on i_2.
            String anchor = swipe.getStringOrNull("anchor");
            // indexOfString returns 0 for a missing or unknown string. These fields then take the
            // first entry of the array passed.
            int side = indexOfString(swipe.getStringOrNull("side"), androidx.constraintlayout.core.state.i_2.r);
            int direction = indexOfString(swipe.getStringOrNull("direction"), androidx.constraintlayout.core.state.i_2.t);
            float scale = swipe.getFloatOrNaN("scale");
            float threshold = swipe.getFloatOrNaN("threshold");
            float maxVelocity = swipe.getFloatOrNaN("maxVelocity");
            float maxAccel = swipe.getFloatOrNaN("maxAccel");
            String myLimitBounds = swipe.getStringOrNull("limitBounds");
            int mode = indexOfString(swipe.getStringOrNull("mode"), androidx.constraintlayout.core.state.i_2.u);
            int touchUp = indexOfString(swipe.getStringOrNull("touchUp"), androidx.constraintlayout.core.state.i_2.v);
            float springMass = swipe.getFloatOrNaN("springMass");
            float springStiffness = swipe.getFloatOrNaN("springStiffness");
            float springDamping = swipe.getFloatOrNaN("springDamping");
            float springStopThreshold = swipe.getFloatOrNaN("stopThreshold");
            int springBoundary = indexOfString(swipe.getStringOrNull("springBoundary"), androidx.constraintlayout.core.state.i_2.w);
            swipe.getStringOrNull("around");
            // A new object is built on every call and nothing is taken from an earlier tlc.g, so
            // no field of a previous swipe survives.
            androidx.constraintlayout.core.state.i_2 onSwipe = new androidx.constraintlayout.core.state.i_2();
            // These are the defaults. The NaN checks below keep each one when its number is absent
            // from the JSON.
            onSwipe.f = 1.0F;
            // g, j and p start at 0 but are overwritten below from mode, touchUp and
            // springBoundary. A missing name already gives 0 for those through indexOfString.
            onSwipe.g = 0;
            onSwipe.h = 4.0F;
            onSwipe.i = 1.2F;
            onSwipe.j = 0;
            onSwipe.k = 1.0F;
            onSwipe.l = 400.0F;
            onSwipe.m = 10.0F;
            onSwipe.n = 0.01F;
            onSwipe.o = 0.0F;
            onSwipe.p = 0;
            // Assigning before filling works because tlc.g holds this same object, not a copy, so
            // the writes below are seen through tlc.g.
            tlc.g = onSwipe;
            onSwipe.a = anchor;
            onSwipe.b = side;
            onSwipe.e = direction;
            // For example, a scale of 2 in the JSON replaces the 1.0 default, while a missing
            // scale keeps 1.0.
            if (!Float.isNaN(scale)) {
                onSwipe.f = scale;
            }
            Float.isNaN(threshold);
            if (!Float.isNaN(maxVelocity)) {
                onSwipe.h = maxVelocity;
            }
            if (!Float.isNaN(maxAccel)) {
                onSwipe.i = maxAccel;
            }
            // d is assigned even when limitBounds is null, so a missing limitBounds leaves d null.
            onSwipe.d = myLimitBounds;
            onSwipe.g = mode;
            onSwipe.j = touchUp;
            if (!Float.isNaN(springMass)) {
                onSwipe.k = springMass;
            }
            if (!Float.isNaN(springStiffness)) {
                onSwipe.l = springStiffness;
            }
            if (!Float.isNaN(springDamping)) {
                onSwipe.m = springDamping;
            }
            if (!Float.isNaN(springStopThreshold)) {
                onSwipe.n = springStopThreshold;
            }
            onSwipe.p = springBoundary;
        }
        // Key frames are applied whether or not onSwipe was present.
        applyKeyFrames(jsonObject, tlc);
    }

    /**
     * The three sections run in a fixed order: KeyPositions, then KeyAttributes, then KeyCycles. A
     * list that receives keys from several sections gets them in that order within one call.
     */
    public static void applyKeyFrames(CLObject jsonObject, androidx.constraintlayout.core.state.k_2 tlc)
            throws CLParsingException {
        // A KeyFrames value that is not an object is ignored, the same as a missing one.
        CLElement keyFramesElement = jsonObject.getOrNull("KeyFrames");
        CLContainer keyFrames;
        if (keyFramesElement instanceof CLObject) {
            keyFrames = (CLObject) keyFramesElement;
        } else {
            keyFrames = null;
        }
        // Returning here skips all three sections.
        if (keyFrames == null) {
            return;
        }
        CLContainer keyPositions = keyFrames.getArrayOrNull("KeyPositions");
        if (keyPositions != null) {
            for (int i = 0; i < keyPositions.size(); i++) {
                CLElement element = keyPositions.get(i);
                // An entry that is not an object is skipped silently.
                if (element instanceof CLObject) {
                    CLContainer keyPosition = (CLObject) element;
                    AttributeBundle bundle = new AttributeBundle();
                    // target and frames are required here: they are read with getArray, not
                    // getArrayOrNull, unlike the percent arrays.
                    CLContainer targets = keyPosition.getArray("target");
                    CLContainer frames = keyPosition.getArray("frames");
                    CLContainer percentX = keyPosition.getArrayOrNull("percentX");
                    CLContainer percentY = keyPosition.getArrayOrNull("percentY");
                    CLContainer percentWidth = keyPosition.getArrayOrNull("percentWidth");
                    CLContainer percentHeight = keyPosition.getArrayOrNull("percentHeight");
                    String pathMotionArc = keyPosition.getStringOrNull("pathMotionArc");
                    String transitionEasing = keyPosition.getStringOrNull("transitionEasing");
                    String curveFit = keyPosition.getStringOrNull("curveFit");
                    String type = keyPosition.getStringOrNull("type");
                    // parentRelative is the default, and indexOfString maps it to 2 below.
                    if (type == null) {
                        type = "parentRelative";
                    }
                    // When percentX and percentY are present, they must have one value per frame.
                    // Otherwise this KeyPosition is skipped without error.
                    if ((percentX == null || frames.size() == percentX.size())
                            && (percentY == null || frames.size() == percentY.size())) {
                        // For example, 3 frames with a percentX of 3 values pass this check, while
                        // a percentX of 2 values drops the whole entry for every target.
                        for (int j = 0; j < targets.size(); j++) {
                            String target = targets.getString(j);
                            // A missing type became parentRelative above. An unrecognized type
                            // maps to 0 through indexOfString, the same as deltaRelative.
                            int positionType = indexOfString(type, "deltaRelative", "pathRelative", "parentRelative");
                            // The bundle is cleared once per target. Within the frame loop, the
                            // same keys are put again for every frame.
                            bundle.booleanCount = 0;
                            bundle.stringCount = 0;
                            bundle.floatCount = 0;
                            bundle.intCount = 0;
                            bundle.putInt(510, positionType);
                            // An unknown curveFit stores nothing here, because the loop puts a
                            // value only when a name matches.
                            if (curveFit != null) {
                                String[] curveTypes = {"spline", "linear"};
                                for (int k = 0; k < 2; k++) {
                                    if (curveTypes[k].equals(curveFit)) {
                                        bundle.putInt(508, k);
                                    }
                                }
                            }
                            if (transitionEasing != null) {
                                bundle.putString(501, transitionEasing);
                            }
                            if (pathMotionArc != null) {
                                // These indexes match the numbers the switch in
                                // applyTransitionJson stores for the same names. Keep the two in
                                // step.
                                String[] arcTypes = {"none", "startVertical", "startHorizontal", "flip", "below", "above"};
                                for (int k = 0; k < 6; k++) {
                                    if (arcTypes[k].equals(pathMotionArc)) {
                                        bundle.putInt(509, k);
                                    }
                                }
                            }
                            // One PositionKey is created per frame for each target. For example, 1
                            // target and 4 frames add 4 keys.
                            for (int k = 0; k < frames.size(); k++) {
                                // Frame k is paired by index with percentX[k] and percentY[k],
                                // which is why their sizes were checked against frames above.
                                bundle.putInt(100, frames.getInt(k));
                                if (percentX != null) {
                                    bundle.putFloat(506, percentX.getFloat(k));
                                }
                                if (percentY != null) {
                                    bundle.putFloat(507, percentY.getFloat(k));
                                }
                                if (percentWidth != null) {
                                    bundle.putFloat(503, percentWidth.getFloat(k));
                                }
                                if (percentHeight != null) {
                                    bundle.putFloat(504, percentHeight.getFloat(k));
                                }
                                // tlc.c(0, target) is called once per frame rather than once per
                                // target, and the key is appended to widgetState.d.t of whatever
                                // it returns.
                                androidx.constraintlayout.core.state.j_2 widgetState = tlc.c(0, target);
                                PositionKey key = new PositionKey();
                                // applyTo runs on a new PositionKey, so fields absent from the
                                // bundle keep PositionKey's own initial values. AttributeKey and
                                // CycleKey below instead have their fields set to NaN first.
                                bundle.applyTo(key);
                                widgetState.d.t.add(key);
                            }
                        }
                    }
                }
            }
        }
        CLContainer keyAttributes = keyFrames.getArrayOrNull("KeyAttributes");
        if (keyAttributes != null) {
            for (int i = 0; i < keyAttributes.size(); i++) {
                CLElement element = keyAttributes.get(i);
                if (element instanceof CLObject) {
                    CLContainer keyAttribute = (CLObject) element;
                    // A missing target or frames array skips this entry without error.
                    CLContainer targets = keyAttribute.getArrayOrNull("target");
                    if (targets != null) {
                        CLContainer frames = keyAttribute.getArrayOrNull("frames");
                        if (frames != null) {
                            String transitionEasing = keyAttribute.getStringOrNull("transitionEasing");
                            // The three arrays line up by index: attrNames[j] is stored under
                            // attrIds[j], and scaleTypes[j] says whether toPixels applies. For
                            // example, translationY at index 3 goes to 305 and is scaled, while
                            // alpha at index 8 goes to 303 unscaled.
                            String[] attrNames = {"scaleX", "scaleY", "translationX", "translationY", "translationZ",
                                    "rotationX", "rotationY", "rotationZ", "alpha"};
                            int[] attrIds = {311, 312, 304, 305, 306, 308, 309, 310, 303};
                            boolean[] scaleTypes = {false, false, true, true, true, false, false, false, false};
                            int size = frames.size();
                            // bundles[k] collects every attribute value for frame k before any key
                            // is built.
                            AttributeBundle[] bundles = new AttributeBundle[size];
                            for (int j = 0; j < frames.size(); j++) {
                                bundles[j] = new AttributeBundle();
                            }
                            // The bound 9 matches the length of all three arrays. Adding an
                            // attribute means growing all three arrays and this bound together.
                            for (int j = 0; j < 9; j++) {
                                String attrName = attrNames[j];
                                int attrId = attrIds[j];
                                boolean scale = scaleTypes[j];
                                CLContainer values = keyAttribute.getArrayOrNull(attrName);
                                // Each array attribute must have exactly one value per frame, or
                                // the whole parse throws. KeyPositions differs: it skips a
                                // mismatched entry without error.
                                if (values != null && values.size() != size) {
                                    throw new CLParsingException(j0_2.A("incorrect size for ", attrName,
                                            " array, not matching targets array!"), keyAttribute);
                                }
                                if (values != null) {
                                    for (int k = 0; k < size; k++) {
                                        float value = values.getFloat(k);
                                        // translationX, translationY and translationZ pass through
                                        // toPixels on tlc.h.a. Scale, rotation and alpha are
                                        // stored as given.
                                        if (scale) {
                                            value = ((CorePixelDp) tlc.h.a).toPixels(value);
                                        }
                                        bundles[k].putFloat(attrId, value);
                                    }
                                } else {
                                    // A single number in place of an array applies to every frame.
                                    // For example, alpha 0.5 with 3 frames puts 0.5 into all three
                                    // bundles.
                                    float value = keyAttribute.getFloatOrNaN(attrName);
                                    if (!Float.isNaN(value)) {
                                        if (scale) {
                                            value = ((CorePixelDp) tlc.h.a).toPixels(value);
                                        }
                                        for (int k = 0; k < size; k++) {
                                            bundles[k].putFloat(attrId, value);
                                        }
                                    }
                                }
                            }
                            // The instanceof test already implies custom != null. A custom that is
                            // not an object leaves customValues null, so no key receives custom
                            // values.
                            CLElement custom = keyAttribute.getOrNull("custom");
                            CustomValue[][] customValues;
                            if (custom != null && custom instanceof CLObject) {
                                Class valueClass = CustomValue.class;
                                CLContainer customObject = (CLObject) custom;
                                int customCount = customObject.size();
                                int frameCount = frames.size();
                                // customValues is indexed as [frame][custom key]. Each frame's row
                                // later fills that frame's customValues map.
                                int[] dimensions = new int[2];
                                dimensions[1] = customCount;
                                dimensions[0] = frameCount;
                                customValues = (CustomValue[][]) Array.newInstance(valueClass, dimensions);
                                for (int j = 0; j < customCount; j++) {
                                    // Each child of customObject is cast to CLKey. Its content()
                                    // gives the name and getValue() gives the value.
                                    CLKey key = (CLKey) customObject.get(j);
                                    String name = key.content();
                                    if (key.getValue() instanceof CLArray) {
                                        CLContainer array = (CLArray) key.getValue();
                                        // A size mismatch here is skipped without error, unlike
                                        // the attribute arrays above, and it leaves this custom
                                        // key empty in every frame.
                                        int arraySize = array.size();
                                        // An array custom value is used only when it is non-empty
                                        // and has one entry per frame. Its first element decides
                                        // whether every entry is read as a number or as a color.
                                        if (arraySize == size && arraySize > 0) {
                                            if (array.get(0) instanceof CLNumber) {
                                                for (int k = 0; k < size; k++) {
                                                    // Numbers are stored with 901 and the float, and
                                                    // colors below with 902 and the parsed color.
                                                    customValues[k][j] = new CustomValue(name, 901, array.get(k).getFloat());
                                                }
                                            } else {
                                                for (int k = 0; k < size; k++) {
                                                    long color = ColorParser.parseColor(array.get(k).content());
                                                    // A result of -1 is treated as unparsable, and that
                                                    // frame gets no value for this key.
                                                    if (color != -1L) {
                                                        // Casting the long from parseColor to int keeps its
                                                        // low 32 bits.
                                                        customValues[k][j] = new CustomValue(name, 902, (int) color);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // A single value applies to every frame, as the scalar
                                        // attributes do. An unparsable color leaves this key out
                                        // of all frames.
                                        CLElement value = key.getValue();
                                        if (value instanceof CLNumber) {
                                            float number = value.getFloat();
                                            for (int k = 0; k < size; k++) {
                                                customValues[k][j] = new CustomValue(name, 901, number);
                                            }
                                        } else {
                                            long color = ColorParser.parseColor(value.content());
                                            if (color != -1L) {
                                                for (int k = 0; k < size; k++) {
                                                    customValues[k][j] = new CustomValue(name, 902, (int) color);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                customValues = null;
                            }
                            // curveFit and transitionEasing are put into the shared per-frame
                            // bundles inside the target loop, so the same bundle receives them
                            // once per target.
                            String curveFit = keyAttribute.getStringOrNull("curveFit");
                            // Every target × frame pair adds its own key, so 2 targets and 3
                            // frames add 6 keys. The bundles are per frame and shared by all
                            // targets.
                            for (int j = 0; j < targets.size(); j++) {
                                for (int k = 0; k < size; k++) {
                                    String target = targets.getString(j);
                                    AttributeBundle bundle = bundles[k];
                                    if (curveFit != null) {
                                        bundle.putInt(508, indexOfString(curveFit, "spline", "linear"));
                                    }
                                    if (transitionEasing != null) {
                                        bundle.putString(501, transitionEasing);
                                    }
                                    bundle.putInt(100, frames.getInt(k));
                                    CustomValue[] frameCustomValues;
                                    if (customValues != null) {
                                        // Row k holds frame k's custom values. An entry is null
                                        // where a key had no value for that frame, and the null
                                        // check below skips it.
                                        frameCustomValues = customValues[k];
                                    } else {
                                        frameCustomValues = null;
                                    }
                                    androidx.constraintlayout.core.state.j_2 widgetState = tlc.c(0, target);
                                    AttributeKey key = new AttributeKey();
                                    // Every float attribute starts at NaN, the same marker
                                    // getFloatOrNaN uses for an absent value. curveFit starts at
                                    // -1 before the bundle is applied.
                                    key.curveFit = -1;
                                    key.alpha = Float.NaN;
                                    key.elevation = Float.NaN;
                                    key.rotation = Float.NaN;
                                    key.rotationX = Float.NaN;
                                    key.rotationY = Float.NaN;
                                    key.pivotX = Float.NaN;
                                    key.pivotY = Float.NaN;
                                    key.transitionPathRotate = Float.NaN;
                                    key.scaleX = Float.NaN;
                                    key.scaleY = Float.NaN;
                                    key.translationX = Float.NaN;
                                    key.translationY = Float.NaN;
                                    key.translationZ = Float.NaN;
                                    key.progress = Float.NaN;
                                    // Each key gets its own new map, so custom values never pass
                                    // from one key to another, even though the bundles are shared.
                                    key.customValues = new HashMap<>();
                                    bundle.applyTo(key);
                                    if (frameCustomValues != null) {
                                        for (int m = 0; m < frameCustomValues.length; m++) {
                                            HashMap keyCustomValues = key.customValues;
                                            CustomValue customValue = frameCustomValues[m];
                                            if (customValue != null) {
                                                // Custom values are keyed by name. If two custom
                                                // entries share a name, the later one replaces the
                                                // earlier in the map.
                                                keyCustomValues.put(customValue.name, customValue);
                                            }
                                        }
                                    }
                                    widgetState.d.t.add(key);
                                }
                            }
                        }
                    }
                }
            }
        }
        CLContainer keyCycles = keyFrames.getArrayOrNull("KeyCycles");
        if (keyCycles != null) {
            for (int i = 0; i < keyCycles.size(); i++) {
                CLElement element = keyCycles.get(i);
                if (element instanceof CLObject) {
                    CLContainer keyCycle = (CLObject) element;
                    // As in KeyPositions, target and frames are required through getArray. As in
                    // KeyAttributes, an array of the wrong length throws.
                    CLContainer targets = keyCycle.getArray("target");
                    CLContainer frames = keyCycle.getArray("frames");
                    String transitionEasing = keyCycle.getStringOrNull("transitionEasing");
                    String[] attrNames = {"scaleX", "scaleY", "translationX", "translationY", "translationZ", "rotationX",
                            "rotationY", "rotationZ", "alpha", "period", "offset", "phase"};
                    // The arrays use the same layout as KeyAttributes, but alpha goes to 403 here
                    // instead of 303, and period, offset and phase are added at indexes 9 to 11.
                    int[] attrIds = {311, 312, 304, 305, 306, 308, 309, 310, 403, 423, 424, 425};
                    // 0: no scaling, 1: always scaled, 2: scaled when a translation is present
                    int[] scaleTypes = {0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 2, 0};
                    int size = frames.size();
                    AttributeBundle[] bundles = new AttributeBundle[size];
                    for (int j = 0; j < size; j++) {
                        bundles[j] = new AttributeBundle();
                    }
                    // For example, an object with translationX and an offset of 10 stores the
                    // offset as toPixels(10). The same offset with no translation attribute stores
                    // 10.
                    boolean scaleOffset = false;
                    for (int j = 0; j < 12; j++) {
                        // This is the first pass. offset (scale type 2) is converted to pixels
                        // only when a translation attribute is present in this object, and that is
                        // settled before any value is converted.
                        if (keyCycle.has(attrNames[j]) && scaleTypes[j] == 1) {
                            scaleOffset = true;
                        }
                    }
                    // This second pass converts and stores the values, using scaleOffset as
                    // settled by the first pass.
                    for (int j = 0; j < 12; j++) {
                        String attrName = attrNames[j];
                        int attrId = attrIds[j];
                        int scaleType = scaleTypes[j];
                        CLContainer values = keyCycle.getArrayOrNull(attrName);
                        // An array attribute must have one entry per frame. A scalar attribute is
                        // copied to every frame.
                        if (values != null && values.size() != size) {
                            throw new CLParsingException(j0_2.A("incorrect size for ", attrName,
                                    " array, not matching targets array!"), keyCycle);
                        }
                        if (values != null) {
                            for (int k = 0; k < size; k++) {
                                float value = values.getFloat(k);
                                if (scaleType == 1) {
                                    value = ((CorePixelDp) tlc.h.a).toPixels(value);
                                } else if (scaleType == 2 && scaleOffset) {
                                    value = ((CorePixelDp) tlc.h.a).toPixels(value);
                                }
                                bundles[k].putFloat(attrId, value);
                            }
                        } else {
                            float value = keyCycle.getFloatOrNaN(attrName);
                            if (!Float.isNaN(value)) {
                                if (scaleType == 1) {
                                    value = ((CorePixelDp) tlc.h.a).toPixels(value);
                                } else if (scaleType == 2 && scaleOffset) {
                                    value = ((CorePixelDp) tlc.h.a).toPixels(value);
                                }
                                for (int k = 0; k < size; k++) {
                                    bundles[k].putFloat(attrId, value);
                                }
                            }
                        }
                    }
                    // easing, waveShape and customWave are stored below exactly as given, under
                    // 420, 421 and 422.
                    String curveFit = keyCycle.getStringOrNull("curveFit");
                    String easing = keyCycle.getStringOrNull("easing");
                    String waveShape = keyCycle.getStringOrNull("waveShape");
                    String customWave = keyCycle.getStringOrNull("customWave");
                    for (int j = 0; j < targets.size(); j++) {
                        for (int k = 0; k < size; k++) {
                            String target = targets.getString(j);
                            AttributeBundle bundle = bundles[k];
                            if (curveFit != null) {
                                // Only "linear" (1) and "spline" (0) are stored, and any other
                                // curveFit leaves the key unset. KeyAttributes differs: there,
                                // indexOfString turns an unknown name into 0.
                                if (!curveFit.equals("linear")) {
                                    if (curveFit.equals("spline")) {
                                        bundle.putInt(401, 0);
                                    }
                                } else {
                                    bundle.putInt(401, 1);
                                }
                            }
                            if (transitionEasing != null) {
                                bundle.putString(501, transitionEasing);
                            }
                            if (easing != null) {
                                bundle.putString(420, easing);
                            }
                            if (waveShape != null) {
                                bundle.putString(421, waveShape);
                            }
                            if (customWave != null) {
                                bundle.putString(422, customWave);
                            }
                            bundle.putInt(100, frames.getInt(k));
                            androidx.constraintlayout.core.state.j_2 widgetState = tlc.c(0, target);
                            CycleKey key = new CycleKey();
                            // curveFit keeps -1 when the bundle has no 401 entry, because only
                            // linear or spline put one.
                            key.curveFit = -1;
                            key.customWaveShape = null;
                            key.wavePeriod = Float.NaN;
                            // waveOffset and wavePhase start at 0, while the other values start at
                            // NaN.
                            key.waveOffset = 0.0F;
                            key.wavePhase = 0.0F;
                            key.progress = Float.NaN;
                            key.alpha = Float.NaN;
                            key.elevation = Float.NaN;
                            key.rotation = Float.NaN;
                            key.transitionPathRotate = Float.NaN;
                            key.rotationX = Float.NaN;
                            key.rotationY = Float.NaN;
                            key.scaleX = Float.NaN;
                            key.scaleY = Float.NaN;
                            key.translationX = Float.NaN;
                            key.translationY = Float.NaN;
                            key.translationZ = Float.NaN;
                            // KeyCycles reads no custom section, so this map stays empty.
                            key.customValues = new HashMap<>();
                            bundle.applyTo(key);
                            widgetState.d.t.add(key);
                        }
                    }
                }
            }
        }
    }
}
