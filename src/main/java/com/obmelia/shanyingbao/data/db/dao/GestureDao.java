package com.obmelia.shanyingbao.data.db.dao;

import java.util.List;

/**
 * 手势登陆对象访问类
 * 
 */
public interface GestureDao {
	
	/**
	 * 插入手势登陆信息
	 * @param status 手势状态
	 * @param gesturePwd 手势密码
	 * @param phoneNumber 手机号
	 * @return 插入是否成功
	 */
	public boolean insertGesture(String status, String gesturePwd, String phoneNumber);
	
	/**
	 * 获取所有的登陆
	 * @return 切换帐号用的手机号
	 */
	public List<String> getAllPhones();
	
	/**
	 * 更新当前登陆的手势密码
	 * @param phoneNumber 手机号
	 * @param gestureValue 具体的手势密码
	 * @return 更新是否成功
	 */
	public boolean updateGesturePwd(String phoneNumber, String gestureValue);
	
	/**
	 * 更新当前登陆的状态
	 * @param phoneNumber 手机号
	 * @param status 手势状态
	 * @return 更新是否成功
	 */
	public boolean updateGestureStatus(String phoneNumber, String status);

}
