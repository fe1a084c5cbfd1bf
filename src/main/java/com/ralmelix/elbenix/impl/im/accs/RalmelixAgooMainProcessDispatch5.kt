package com.ralmelix.elbenix.impl.im.accs

import com.taobao.message.kit.ConfigManager
import com.taobao.message.ripple.DataSourceManager
import com.taobao.message.ripple.datasource.MessageDatasource
import com.taobao.message.sync.datasource.SyncDataSource

/**
 * Checks whether the IM SDK is ready for [identifier]: a logged-in user, a message data source and
 * at least one successfully initialized sync data type. Swallows any exception and reports `false`.
 */
internal object RalmelixAgooMainProcessDispatch5 : (String) -> Boolean {
    override fun invoke(identifier: String): Boolean {
        return runCatching {
            val configManager = ConfigManager.getInstance()
            // A missing login adapter or a blank user id means not ready, and no data source is
            // looked up.
            val loginAdapter = configManager.loginAdapter ?: return@runCatching false
            val userId = loginAdapter.getUserId(identifier).takeIf { it.isNotBlank() }
                ?: return@runCatching false
            // && short-circuits, so the sync query runs only when a message data source exists for
            // the identifier. Both checks must pass.
            DataSourceManager.getInstance().get(MessageDatasource::class.java, identifier) != null &&
                SyncDataSource.getInstance().getInitSuccessSyncDataTypes(
                    configManager.envParamsProvider.getNamespace(identifier),
                    loginAdapter.getAccountType(identifier),
                    userId
                ).isNotEmpty()
        }.getOrDefault(false)
    }
}
