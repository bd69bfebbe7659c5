/*
 * Callbacks for a background task: pre is called before the task runs, doInBackground does the
 * work and returns its result, and a post overload receives the finished result in its specific
 * shape.
 */
package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import java.util.List;

public interface TaskListenerInterface<T> {
  /**
   * 后台任务执行前调用。
   */
  public void pre();

  /**
   * 执行后台任务。
   *
   * @return 返回一个数据结果
   */
  public Object doInBackground();

  /**
   * 后台任务完成后调用。
   *
   * @param result 后台任务计算的结果
   */
  public void post(T result);

  /**
   * With the raw type, post(T) erases to post(Object), so these overloads let callers dispatch on
   * the result's declared type.
   */
  public void post(List resultList);
  
  public void post(Object[] resultList);
  
  public void post(CardStoreResponceBaseEntity resultList);
  
  public void post(CardStoreResponceBaseEntity[] resultList);
  
  public void post(CardStoreResponceSingleEntity resultList);
}
