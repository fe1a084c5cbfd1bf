package action.data;

import app.action.DaldaRiaData;

/**
 * Adds no members of its own to DaldaRiaData.
 */
public interface DaldaRiaSource extends DaldaRiaData {

}
