package com.veldetix.jijia.utils;

/**
 * 自定义线程, 对线程的操作进行封装, 让外部调用更简洁
 */
public class CustomThread extends Thread{

	/**
	 * run 执行时回调 Listener 的 run(), 外部通过 Listener 注入需要在该线程中执行的操作
	 */
	private Listener listener;

	@Override
	public void run() {
		super.run();
		// The listener is read only when run() executes, so addListener must be called before
		// start(); otherwise nothing runs.
		if (listener != null) {
			listener.run();
		}
	}

	/**
	 * 通知当前线程停止运行
	 */
	public void cancel(){
		interrupt();
	}

	public void addListener(Listener listener) {
		this.listener = listener;
	}

	public interface Listener {
		void run();
	}
}
