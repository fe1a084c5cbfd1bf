package datasource;

import java.util.List;

/**
 * The messaging SDK's local account store of one identifier (registered by MessageInitializer as
 * an AccountDaoWrapper): the stored accounts that match a list of AccountQueryDTOs.
 */
public interface ExtraDatasource {

    List queryAccounts(List queryDTOs);
}
