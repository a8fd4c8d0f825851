package com.lc.ibps.common.quartz.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;

/**
 * 作业日志  数据访问类
 */
public interface JobLogDao extends IDao<String, JobLogPo> {

}
