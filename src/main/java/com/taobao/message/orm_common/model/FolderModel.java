package com.taobao.message.orm_common.model;

/**
 * A row of the message database's folder table (greenDAO entity, registered with DaoSession). The
 * app reads and writes no folder, so a row holds only its id.
 */
public class FolderModel {
    private Long id;

    public FolderModel() {
    }

    public FolderModel(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
