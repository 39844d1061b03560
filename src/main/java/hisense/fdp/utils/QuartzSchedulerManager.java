package hisense.fdp.utils;

import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.impl.StdSchedulerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Quartz定时任务调度管理器
 */

public class QuartzSchedulerManager {

    private static final Logger log = LoggerFactory.getLogger(QuartzSchedulerManager.class);//日志记录
    /**
     * 定时器
     */
    private static SchedulerFactory schedulerFactory;
    /**
     * 定时器调度
     */
    private static Scheduler scheduler;
    
    static{
    	// The scheduler is created and started once, when this class is first loaded. Every
    	// scheduleJob call then uses this one shared instance.
    	initQuartzScheduler();
    }
    
    /**
     * 初始化定时任务调度管理器
     */
    private static void initQuartzScheduler(){
        try {
            schedulerFactory = new StdSchedulerFactory();
            scheduler = schedulerFactory.getScheduler();

            scheduler.start();
        } catch (SchedulerException e) {
        	log.error("{}初始化失败，程序退出",getLogPrefix(),e);
            try {
                // Any error from shutdown is swallowed, including the case where getScheduler
                // failed and scheduler is still null.
                scheduler.shutdown();
            } catch (Exception ee) {

            }
            // If the scheduler cannot be created or started, the whole JVM exits with status 1.
            // Simply loading this class can end the process.
            System.exit(1);
        }
    }
    
    /**
     * 启动计划任务
     *
     * @param jobName            任务id
     * @param triggerName        触发器id
     * @param groupName          任务组名
     * @param jobClazz           任务 此类需要继承于org.quartz.Job
     * @param cronExpressiion 时间表达：<br>
     *   一个cron表达式有至少6个（也可能是7个）有空格分隔的时间元素。
     * 		按顺序依次为<br>
     * 		1 秒(0~59) <br>
     * 		2 分钟(0~59) <br>
     * 		3 小时(0~23) <br>
     * 		4 天（月）(1~31， 但是你需要考虑你月的天数) <br>
     * 		5 月(1~12) <br>
     * 		6 天（星期）(1~7 1=SUN 或 SUN，MON，TUE，WED，THU，FRI，SAT) <br>
     *      7.年份(1970－2099) <br><br>
     * 
     * @return 是否开启成功
     */
    @SuppressWarnings("unchecked")
	public static boolean scheduleJob(String jobName, String triggerName, String groupName, Class<?> jobClazz, String cronExpressiion) {
		boolean scheduleSucceed = false;
		try {
			JobDetail job = new JobDetail();
			job.setName(jobName);
			job.setGroup(groupName);
			// The cast is unchecked. An exception from this or any later step is caught below and
			// reported as false.
			job.setJobClass(((Class<? extends Job>) jobClazz));

			CronTrigger trigger = new CronTrigger();
			trigger.setName(triggerName);
			// A malformed cron expression throws here. The catch below turns it into a false
			// return, and nothing is scheduled.
			trigger.setCronExpression(cronExpressiion);
			
			// This step ties the job and the trigger together. If a job or trigger with the same
			// name already exists, this throws and the method returns false; the existing one is
			// not replaced.
			scheduler.scheduleJob(job, trigger);
			scheduleSucceed = true;
			log.info("{}定时任务[{},{}]启动成功", getLogPrefix(), jobName, cronExpressiion);
		} catch (Exception ex) {
			String errorJobInfo = "jobClass:" + jobClazz + ", cronExpressiion:" + cronExpressiion;
			log.error("{}定时任务配置失败[{}]", getLogPrefix(),errorJobInfo,ex);
			scheduleSucceed = false;
		}
        return scheduleSucceed;
    }
    
    /**
     * 启动计划任务，其中JobDataMap参数，可以传入任意object值，在具体的job类中取出JobDataMap参数，并强制转换为具体的object即可
     *
     * @param jobName            任务id
     * @param triggerName        触发器id
     * @param groupName          任务组名
     * @param jobClazz           任务 此类需要继承于org.quartz.Job
     * @param cronExpressiion 时间表达：<br>
     *   一个cron表达式有至少6个（也可能是7个）有空格分隔的时间元素。
     * 		按顺序依次为<br>
     * 		1 秒(0~59) <br>
     * 		2 分钟(0~59) <br>
     * 		3 小时(0~23) <br>
     * 		4 天（月）(1~31， 但是你需要考虑你月的天数) <br>
     * 		5 月(1~12) <br>
     * 		6 天（星期）(1~7 1=SUN 或 SUN，MON，TUE，WED，THU，FRI，SAT) <br>
     *      7.年份(1970－2099) <br><br>
     * @param object 需要放入到JobDataMap中的参数，在具体的job类中取出JobDataMap参数，并强制转换为具体的object即可
     * @return 是否开启成功
     */
    @SuppressWarnings("unchecked")
	public static boolean scheduleJobWithObject(String jobName, String triggerName, String groupName, Class<?> jobClazz, String cronExpressiion,Object object) {
		boolean scheduleSucceed = false;
		try {
			JobDetail job = new JobDetail();
			job.setName(jobName);
			job.setGroup(groupName);
			job.setJobClass(((Class<? extends Job>) jobClazz));
			
			JobDataMap map = new JobDataMap();
			if(null != object){
				// The key is the simple class name, so a String value is read back in the job
				// under "String". A null object leaves the map empty.
				map.put(object.getClass().getSimpleName(),object);
			}
			job.setJobDataMap(map);
			
			CronTrigger trigger = new CronTrigger();
			trigger.setName(triggerName);
			trigger.setCronExpression(cronExpressiion);
			
			scheduler.scheduleJob(job, trigger);
			scheduleSucceed = true;
			log.info("定时任务[{},{}]启动成功", jobName, cronExpressiion);
		} catch (Exception ex) {
			String errorJobInfo = "jobClass:" + jobClazz + ", cronExpressiion:" + cronExpressiion;
			log.error("定时任务配置失败[{}]", errorJobInfo,ex);
			scheduleSucceed = false;
		}
        return scheduleSucceed;
    }
    
    /**
     * 启动计划任务，其中JobDataMap参数，可以传入任意object值，在具体的job类中取出JobDataMap参数，并强制转换为具体的object即可
     *
     * @param jobName            任务id
     * @param triggerName        触发器id
     * @param groupName          任务组名
     * @param jobClazz           任务 此类需要继承于org.quartz.Job
     * @param cronExpressiion 时间表达：<br>
     *   一个cron表达式有至少6个（也可能是7个）有空格分隔的时间元素。
     * 		按顺序依次为<br>
     * 		1 秒(0~59) <br>
     * 		2 分钟(0~59) <br>
     * 		3 小时(0~23) <br>
     * 		4 天（月）(1~31， 但是你需要考虑你月的天数) <br>
     * 		5 月(1~12) <br>
     * 		6 天（星期）(1~7 1=SUN 或 SUN，MON，TUE，WED，THU，FRI，SAT) <br>
     *      7.年份(1970－2099) <br><br>
     * @param object 需要放入到JobDataMap中的参数，在具体的job类中取出JobDataMap参数，并强制转换为具体的object即可
     * @param pid 流程id，在具体的job类中取出JobDataMap参数，并强制转换为具体的long即可
     * @param object2 需要放入到JobDataMap中的参数，在具体的job类中取出JobDataMap参数，并强制转换为具体的object即可
     * @return 是否开启成功
     */
    @SuppressWarnings("unchecked")
	public static boolean scheduleJobWithObject(String jobName, String triggerName, String groupName, Class<?> jobClazz, String cronExpressiion,Object object,long pid,Object object2) {
		boolean scheduleSucceed = false;
		try {
			JobDetail job = new JobDetail();
			job.setName(jobName);
			job.setGroup(groupName);
			job.setJobClass(((Class<? extends Job>) jobClazz));
			
			JobDataMap map = new JobDataMap();
			if(null != object){
				map.put(object.getClass().getSimpleName(),object);
			}
			if(null != object2){
				// If object2 has the same simple class name as object, it replaces object in the
				// map.
				map.put(object2.getClass().getSimpleName(),object2);
			}
			// pid is always stored, boxed as a Long, under the key "pid".
			map.put("pid", pid);
			
			
			job.setJobDataMap(map);
			
			CronTrigger trigger = new CronTrigger();
			trigger.setName(triggerName);
			trigger.setCronExpression(cronExpressiion);
			
			scheduler.scheduleJob(job, trigger);
			scheduleSucceed = true;
			log.info("定时任务[{},{}]启动成功", jobName, cronExpressiion);
		} catch (Exception ex) {
			String errorJobInfo = "jobClass:" + jobClazz + ", cronExpressiion:" + cronExpressiion;
			log.error("定时任务配置失败[{}]", errorJobInfo,ex);
			scheduleSucceed = false;
		}
		return scheduleSucceed;
    }
    /**
     * 获取当前打印日志前缀
     * @return 日志前缀
     */
    private static String getLogPrefix(){
    	return "【定时任务调度管理器】:";
    }

}
