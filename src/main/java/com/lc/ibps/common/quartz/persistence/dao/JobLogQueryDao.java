package com.lc.ibps.common.quartz.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;

/**
 * 作业日志  数据查询类
 */
public interface JobLogQueryDao extends IQueryDao<String, JobLogPo> {

}
