/*
 * Holds one configuration record identified by setting type, type, subtype, version, update
 * version and country, with free-form content and a cache time. The database layer builds
 * instances through the nine-argument constructor when reading rows and refreshes existing ones
 * through the setters. restoreSenseableData copies values back from a map keyed by field name. The
 * constructor's parameter order has to match the column order the DAO reads.
 */
package com.taobao.message.orm_common.model;

import java.io.Serializable;
import java.util.Map;

public class ConfigModel extends ChangeSenseableModel implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private Long id;
    private String settingType;
    /**
     * type
     */
    private String type;
    /**
     * subtype
     */
    private String subType;
    /**
     * version and updateVersion start at zero and are bound as NOT NULL integers, so a model made
     * with the no-argument constructor still writes valid values for both.
     */
    private int version = 0;
    private int updateVersion = 0;
    private String content;
    /**
     * Also defaults to zero and is always bound, because its column is NOT NULL and the field is a
     * primitive.
     */
    private long cacheTime = 0;
    private String country;

    
    public ConfigModel() {
    }

    /**
     * Parameters run in the DAO's cursor order, id at offset 0 through country at offset 8.
     * Swapping two same-typed parameters would silently exchange fields when rows are read.
     */
    public ConfigModel(Long id, String settingType, String type, String subType, int version, int updateVersion, String content, long cacheTime, String country) {
        this.id = id;
        this.settingType = settingType;
        this.type = type;
        this.subType = subType;
        this.version = version;
        this.updateVersion = updateVersion;
        this.content = content;
        this.cacheTime = cacheTime;
        this.country = country;
    }



    public long getCacheTime() {
        return cacheTime;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public Long getId() {
        return id;
    }

    public String getSettingType() {
        return settingType;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    public int getUpdateVersion() {
        return updateVersion;
    }

    public int getVersion() {
        return version;
    }

	@Override
	public void restoreSenseableData(Map<String, Object> data) {
		// A null or empty map leaves every field unchanged. Otherwise a key is applied only when
		// it is present and its value has the exact boxed type checked below. The id field has no
		// entry, so this method cannot change the key.
		if(data != null && !data.isEmpty()) {
			if(data.containsKey("cacheTime")) {
				Object fieldValue = data.get("cacheTime");
				// Only a Long passes; a cacheTime stored as Integer 5 fails this check and the
				// field keeps its previous value.
				if(fieldValue instanceof Long) {
					setCacheTime((Long) fieldValue);
				}
			}

			if(data.containsKey("content")) {
				Object fieldValue = data.get("content");
				if(fieldValue instanceof String) {
					setContent((String) fieldValue);
				}
			}

			if(data.containsKey("country")) {
				Object fieldValue = data.get("country");
				if(fieldValue instanceof String) {
					setCountry((String) fieldValue);
				}
			}

			if(data.containsKey("settingType")) {
				Object fieldValue = data.get("settingType");
				if(fieldValue instanceof String) {
					setSettingType((String) fieldValue);
				}
			}

			if(data.containsKey("subType")) {
				Object fieldValue = data.get("subType");
				if(fieldValue instanceof String) {
					setSubType((String) fieldValue);
				}
			}

			if(data.containsKey("type")) {
				Object fieldValue = data.get("type");
				if(fieldValue instanceof String) {
					setType((String) fieldValue);
				}
			}

			if(data.containsKey("updateVersion")) {
				Object fieldValue = data.get("updateVersion");
				// Only an Integer passes; a Long such as 3L under updateVersion or version is
				// skipped without error.
				if(fieldValue instanceof Integer) {
					setUpdateVersion((Integer) fieldValue);
				}
			}

			if(data.containsKey("version")) {
				Object fieldValue = data.get("version");
				if(fieldValue instanceof Integer) {
					setVersion((Integer) fieldValue);
				}
			}

		}
	}


    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateVersion(int updateVersion) {
        this.updateVersion = updateVersion;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    /**
     * String fields are wrapped in single quotes, null ones print as null, and content is printed
     * in full.
     */
    @Override
    public String toString() {
        return "ConfigModel{" +
                "id=" + id +
                ", settingType='" + settingType + '\'' +
                ", type='" + type + '\'' +
                ", subType='" + subType + '\'' +
                ", version=" + version +
                ", updateVersion=" + updateVersion +
                ", content='" + content + '\'' +
                ", cacheTime=" + cacheTime +
                ", country='" + country + '\'' +
                '}';
    }
}
