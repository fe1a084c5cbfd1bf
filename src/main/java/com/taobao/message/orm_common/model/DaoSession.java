/*
 * Builds one DAO for each of the seven entity types from the master's configuration map. Each DAO
 * gets its own copy of its DaoConfig with an identity scope of the requested type. Construction
 * runs in three passes: copy the configs, create DAOs bound to this session, then register each
 * DAO under its entity class. clear empties every identity scope at once, and the getters return
 * the same DAO instances for the session's lifetime.
 */
package com.taobao.message.orm_common.model;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    /**
     * Copies are made in the constructor and receive their identity scope there, so the scopes
     * belong to this session.
     */
    private final DaoConfig accountModelDaoConfig;
    private final DaoConfig configModelDaoConfig;
    private final DaoConfig folderModelDaoConfig;
    private final DaoConfig groupMemberModelDaoConfig;
    private final DaoConfig messageModelDaoConfig;
    private final DaoConfig mixInboxModelDaoConfig;
    private final DaoConfig sessionModelDaoConfig;

    private final AccountModelDao accountModelDao;
    private final ConfigModelDao configModelDao;
    private final FolderModelDao folderModelDao;
    private final GroupMemberModelDao groupMemberModelDao;
    private final MessageModelDao messageModelDao;
    private final MixInboxModelDao mixInboxModelDao;
    private final SessionModelDao sessionModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for each of the seven DAO classes; DaoMaster's
        // constructor registers all of them.
        accountModelDaoConfig = new DaoConfig(daoConfigMap.get(AccountModelDao.class));
        // In greenDAO, IdentityScopeType.Session gives the config a cache keyed by entity id,
        // while IdentityScopeType.None leaves it without one.
        accountModelDaoConfig.initIdentityScope(type);

        configModelDaoConfig = new DaoConfig(daoConfigMap.get(ConfigModelDao.class));
        configModelDaoConfig.initIdentityScope(type);

        folderModelDaoConfig = new DaoConfig(daoConfigMap.get(FolderModelDao.class));
        folderModelDaoConfig.initIdentityScope(type);

        groupMemberModelDaoConfig = new DaoConfig(daoConfigMap.get(GroupMemberModelDao.class));
        groupMemberModelDaoConfig.initIdentityScope(type);

        messageModelDaoConfig = new DaoConfig(daoConfigMap.get(MessageModelDao.class));
        messageModelDaoConfig.initIdentityScope(type);

        mixInboxModelDaoConfig = new DaoConfig(daoConfigMap.get(MixInboxModelDao.class));
        mixInboxModelDaoConfig.initIdentityScope(type);

        sessionModelDaoConfig = new DaoConfig(daoConfigMap.get(SessionModelDao.class));
        sessionModelDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, and each receives this session.
        accountModelDao = new AccountModelDao(accountModelDaoConfig, this);
        configModelDao = new ConfigModelDao(configModelDaoConfig, this);
        folderModelDao = new FolderModelDao(folderModelDaoConfig, this);
        groupMemberModelDao = new GroupMemberModelDao(groupMemberModelDaoConfig, this);
        messageModelDao = new MessageModelDao(messageModelDaoConfig, this);
        mixInboxModelDao = new MixInboxModelDao(mixInboxModelDaoConfig, this);
        sessionModelDao = new SessionModelDao(sessionModelDaoConfig, this);

        // Mapping entity classes to DAOs lets greenDAO's generic session calls such as
        // insert(entity) pick the DAO from the object's class.
        registerDao(AccountModel.class, accountModelDao);
        registerDao(ConfigModel.class, configModelDao);
        registerDao(FolderModel.class, folderModelDao);
        registerDao(GroupMemberModel.class, groupMemberModelDao);
        registerDao(MessageModel.class, messageModelDao);
        registerDao(MixInboxModel.class, mixInboxModelDao);
        registerDao(SessionModel.class, sessionModelDao);
    }
    
    /**
     * Empties each DAO's identity-scope cache without touching stored rows, so later loads build
     * new instances from the database.
     */
    public void clear() {
        accountModelDaoConfig.clearIdentityScope();
        configModelDaoConfig.clearIdentityScope();
        folderModelDaoConfig.clearIdentityScope();
        groupMemberModelDaoConfig.clearIdentityScope();
        messageModelDaoConfig.clearIdentityScope();
        mixInboxModelDaoConfig.clearIdentityScope();
        sessionModelDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance created in the constructor, never a new one.
     */
    public AccountModelDao getAccountModelDao() {
        return accountModelDao;
    }

    public ConfigModelDao getConfigModelDao() {
        return configModelDao;
    }

    public FolderModelDao getFolderModelDao() {
        return folderModelDao;
    }

    public GroupMemberModelDao getGroupMemberModelDao() {
        return groupMemberModelDao;
    }

    public MessageModelDao getMessageModelDao() {
        return messageModelDao;
    }

    public MixInboxModelDao getMixInboxModelDao() {
        return mixInboxModelDao;
    }

    public SessionModelDao getSessionModelDao() {
        return sessionModelDao;
    }

}
