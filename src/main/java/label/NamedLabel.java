package label;

/**
 * The one shared member of the labels: a label's name.
 */
public interface NamedLabel {

    public String getName();

}
