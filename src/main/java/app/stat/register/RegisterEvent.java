/*
 * Registration record for one module and monitor point pair, stored in stat_register_temp. It
 * holds the dimension and measure sets both as objects and as JSON columns. The constructor
 * serializes the sets, and the getters lazily parse the JSON back when only the text is present.
 * isValid checks submitted values against the sets. ensureCommitted decides whether detail data
 * goes up, using the STAT configuration tree. clean and fill let pooled instances be reset and
 * reloaded.
 */
package app.stat.register;

import app.stat.model.ApStat;
import app.stat.model.StatBase;

import app.db.Entity;
import app.db.annotation.Column;
import app.db.annotation.Ignore;
import app.db.annotation.TableName;

import config.ConfigManager;
import pool.Reusable;

import android.text.TextUtils;

import com.alibaba.appmonitor.event.EventType;
import com.alibaba.fastjson.JSON;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.UUID;

@TableName("stat_register_temp")
public class RegisterEvent extends Entity implements Reusable {

	@Column("module")
	public String module;
	
	@Column("monitor_point")
	public String monitorPoint;
	
	/**
	 * 扩展信息
	 * */
    @Ignore
    public String extraInfo;
    
    @Ignore
    public DimensionSet dimensionSet;
    
    @Ignore
    public MeasureSet measureSet;
    
    /**
     * When true, ensureCommitted returns true without consulting the STAT configuration.
     */
    @Column("is_commit_detail")
    public boolean commitDetail;
    
    @Column("dimensions")
    public String dimensionsJson;
    
    @Column("measures")
    public String measuresJson;
    
    /**
     * 唯一标识
     * 通过UUID实现
     * */
    @Ignore
	public String key;

    /**
     * Leaves every field null or false, so fill or direct field assignment must follow before the
     * instance is used.
     */
    @Deprecated
    public RegisterEvent() {
    }

    /**
     * @param module       模块名称
     * @param monitorPoint 监控点
     * @param measureSet   指标集
     * @param commitDetail 是否提交detail数据
     */
    public RegisterEvent(String module, String monitorPoint, MeasureSet measureSet, DimensionSet dimensionSet, boolean commitDetail) {
        this.module = module;
        this.monitorPoint = monitorPoint;
        this.dimensionSet = dimensionSet;
        this.measureSet = measureSet;
        this.extraInfo = null;
        this.commitDetail = commitDetail;
        
        // Without a dimension set, dimensionsJson stays null and getDimensionSet later returns
        // null.
        if(this.dimensionSet != null){
        	this.dimensionsJson = JSON.toJSONString(dimensionSet);
        }
        
        this.measuresJson = JSON.toJSONString(measureSet);
    }

    /**
     * 重置key
     */
    public void resetKey() {
        // The next getKey call builds a fresh key with a new UUID.
        this.key = null;
    }
    
    public boolean isValid(DimensionValueSet dimensionValueSet, MeasureValueSet measureValueSet) {
        // Starts true so that a missing set imposes no check; with both sets null, any values
        // pass. The && skips the measure check once the dimension check has failed.
        boolean isvalid = true;
        if (dimensionSet != null) {
        	isvalid = dimensionSet.valid(dimensionValueSet);
        }
        if(measureSet != null){
            isvalid = isvalid && measureSet.valid(measureValueSet);
        }
        return isvalid;
    }

    /**
     * Gets the value of the monitorPoint.
     * 
     * @return the value of the monitorPoint.
     */
    public String getMonitorPoint() {
        return monitorPoint;
    }

    public String getModule() {
        return module;
    }

    public MeasureSet getMeasureSet() {
        // The JSON is parsed only when the object is absent and the text is non-empty, then cached
        // in the field; a null or empty string leaves the result null.
        if(measureSet == null && !TextUtils.isEmpty(measuresJson)){
        	measureSet = JSON.parseObject(measuresJson, MeasureSet.class);
        }
    	return measureSet;
    }
    
    public DimensionSet getDimensionSet() {
        if(dimensionSet == null && !TextUtils.isEmpty(dimensionsJson)){
            dimensionSet = JSON.parseObject(dimensionsJson, DimensionSet.class);
        }
    	return dimensionSet;
    }
    /**
     * 检测是否需要提交detail数据
     * 
     * @return true表示被验证需要上传detail数据， false表示统计信息表明不提交detail数据
     */
	public synchronized boolean ensureCommitted() {
		// Events registered with commitDetail true always commit. Otherwise the STAT entry must
		// exist in configMap and mark this module and monitor point as detailed; a missing entry
		// gives false.
		if(!commitDetail){
			StatBase statBase = (StatBase) ConfigManager.getInstance().configMap.get(EventType.STAT);
			if(statBase == null || !((ApStat) statBase).validate(module, monitorPoint)){
				return false;
			}
		}
		return true;
	}
    
    /**
     * Gets the key
     * 
     * @return is the global unique key.
     */
    public synchronized String getKey() {
        // Built lazily under the instance lock so concurrent callers share one key, shaped as
        // uuid$module$monitorPoint.
        if (key == null) {
            key = new StringBuilder(UUID.randomUUID().toString()).append("$")
                   .append(module).append("$").append(monitorPoint).toString();
        }
        return this.key;
    }


    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the same three fields that equals compares, so equal events hash alike; the sets,
		// key and commitDetail play no part.
		result = prime * result + ((extraInfo == null) ? 0 : extraInfo.hashCode());
		result = prime * result + ((module == null) ? 0 : module.hashCode());
		result = prime * result + ((monitorPoint == null) ? 0 : monitorPoint.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match, so an instance of a subclass never equals a RegisterEvent.
		if (RegisterEvent.class != obj.getClass())
			return false;
		RegisterEvent other = (RegisterEvent) obj;
		if (extraInfo == null) {
			if (other.extraInfo != null)
				return false;
		} else if (!extraInfo.equals(other.extraInfo))
			return false;
		if (module == null) {
			if (other.module != null)
				return false;
		} else if (!module.equals(other.module))
			return false;
		if (monitorPoint == null) {
			if (other.monitorPoint != null)
				return false;
		} else if (!monitorPoint.equals(other.monitorPoint))
			return false;
		return true;
	}


	/**
     * 重置字段值为空
     */
    @Override
    public void clean() {
        // Resets the instance for reuse from the pool; fill is expected to run afterwards.
        this.module = null;
        this.monitorPoint = null;
        this.extraInfo = null;
        this.commitDetail = false;
        this.dimensionSet = null;
        this.measureSet = null;
        this.key = null;
    }

    @Override
    public void fill(Object... args) {
        // The first two arguments must be the module and monitor point Strings, with an optional
        // extraInfo third. Fewer than two arguments throws ArrayIndexOutOfBoundsException. With
        // only two, extraInfo keeps whatever value it already had, so clean should run first.
        this.module = (String) args[0];
        this.monitorPoint = (String) args[1];
        if(args.length > 2){
        	this.extraInfo = (String) args[2];
        }
    }
}
