package app.binding;

/**
 * The best-items group header (LorriZaGroupHolder) as the owner of its menu rows. It declares no
 * members of its own.
 */
public interface GroupMenuCallback extends CategoryListener {
}
