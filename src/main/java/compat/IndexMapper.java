package compat;

/**
 * Maps an index between two numberings, a primary and a secondary one; -1 stands for an index
 * with no counterpart. The checked forms give -1 unless the mapped index maps on again.
 */
public interface IndexMapper {
    int primaryOf(int index);

    int secondaryOf(int index);

    int checkedSecondaryOf(int index);

    int checkedPrimaryOf(int index);
}
