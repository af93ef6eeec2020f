/*
 * Holds ten string fields for one task record. The constructor sets them all at once, getters and
 * setters read or replace them one at a time, and toString prints them all in a brace-wrapped
 * list.
 */
package app.task2;

public class TaskInfo {
	/**
	 * Every field is a plain string with no parsing or checks, so flag-like fields such as isTask
	 * and isPay keep whatever text they were given, including null.
	 */
	private String rwkg;
	private String rwid;
	private String task_type;
	private String rw_tow;
	private String rw_tow_id;
	private String rw_tow_content;
	private String qq;
	private String appbb;
	private String isTask;
	private String isPay;

	/**
	 * Arguments follow the field order; because all ten are strings, swapping two of them still
	 * compiles and goes unnoticed.
	 */
	public TaskInfo(String rwkg, String rwid, String task_type, String rw_tow, String rw_tow_id, String rw_tow_content, String qq, String appbb, String isTask, String isPay) {
		this.rwkg = rwkg;
		this.rwid = rwid;
		this.task_type = task_type;
		this.rw_tow = rw_tow;
		this.rw_tow_id = rw_tow_id;
		this.rw_tow_content = rw_tow_content;
		this.qq = qq;
		this.appbb = appbb;
		this.isTask = isTask;
		this.isPay = isPay;
	}

	/**
	 * The accessors reuse the field names as they stand, underscores included (e.g. getTask_type),
	 * so renaming a field also changes the accessor names that callers depend on.
	 */
	public String getRwkg() {
		return rwkg;
	}

	public void setRwkg(String rwkg) {
		this.rwkg = rwkg;
	}

	public String getRwid() {
		return rwid;
	}

	public void setRwid(String rwid) {
		this.rwid = rwid;
	}

	public String getTask_type() {
		return task_type;
	}

	public void setTask_type(String task_type) {
		this.task_type = task_type;
	}

	public String getRw_tow() {
		return rw_tow;
	}

	public void setRw_tow(String rw_tow) {
		this.rw_tow = rw_tow;
	}

	public String getRw_tow_id() {
		return rw_tow_id;
	}

	public void setRw_tow_id(String rw_tow_id) {
		this.rw_tow_id = rw_tow_id;
	}

	public String getRw_tow_content() {
		return rw_tow_content;
	}

	public void setRw_tow_content(String rw_tow_content) {
		this.rw_tow_content = rw_tow_content;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getAppbb() {
		return appbb;
	}

	public void setAppbb(String appbb) {
		this.appbb = appbb;
	}

	public String getIsTask() {
		return isTask;
	}

	public void setIsTask(String isTask) {
		this.isTask = isTask;
	}

	public String getIsPay() {
		return isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, e.g. {rwkg='1', rwid='7', ...}; null fields
		// print as 'null', and quotes inside values are not escaped.
		return "{" +
				"rwkg='" + rwkg + '\'' +
				", rwid='" + rwid + '\'' +
				", task_type='" + task_type + '\'' +
				", rw_tow='" + rw_tow + '\'' +
				", rw_tow_id='" + rw_tow_id + '\'' +
				", rw_tow_content='" + rw_tow_content + '\'' +
				", qq='" + qq + '\'' +
				", appbb='" + appbb + '\'' +
				", isTask='" + isTask + '\'' +
				", isPay='" + isPay + '\'' +
				'}';
	}
}
