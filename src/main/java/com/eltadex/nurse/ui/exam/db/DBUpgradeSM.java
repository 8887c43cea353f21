/*
 * Runs a single database-upgrade state machine on its own worker thread with a Looper. The static
 * do* methods post messages to the worker handler, which checks the move in setState, records the
 * action and sends a request through SyncApis with mRequestHandler as the callback. Replies drive
 * mState on through response, parse, download or error states and back to idle. Results go as
 * messages to a second handler, bound to the thread that called createUIHandler, which forwards
 * them to the listener. mState, mAction and mLastQueryRspResult are shared by the worker handler
 * and the callbacks, and createUIHandler must run before any action, or its results are dropped.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.SyncApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UpgradeResponse;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DBUpgradeSM {
	/***************************************************************/
	private static final int ACTION_NONE = 1000;
	/**
	 * Action codes held in mAction: the CANCEL and DOWNLOAD rules in setState and the request
	 * callbacks branch on them, and clearState resets to ACTION_NONE, while a fresh instance
	 * starts at 0.
	 */
	private static final int ACTION_QUERY = 1001;
	private static final int ACTION_UPDATE = 1002;
	private static final int ACTION_SYNC = 1003;
	private static final int ACTION_SYNC_UPLOAD = 1004;
	private static final int ACTION_SYNC_DOWNLOAD = 1005;
	private static final int ACTION_CANCEL = 1006;
	
	/***************************************************************/
	
	private static final int MSG_QUERY = 3001;
	/**
	 * MSG_QUERY to MSG_CANCEL go to the worker handler; the MSG_UI_ codes go to the UI handler and
	 * carry results for the listener.
	 */
	private static final int MSG_UPDATE = 3002;
	private static final int MSG_SYNC = 3003;
	private static final int MSG_CANCEL = 3004;
	
	private static final int MSG_UI_COMPLETE = 3011;
	private static final int MSG_UI_FAILURE = 3012;
	private static final int MSG_UI_CANCEL = 3013;
	private static final int MSG_UI_PROGRESS = 3014;
	private static final int MSG_UI_STAGE = 3015; 
	
	
	/***************************************************************/
	// Internal result
	private static final int RESULT_NONE = 256;
	/**
	 * Result codes are bit patterns: RESULT_OK (0x101) is contained in each need flag, so OR-ing
	 * it into a flag keeps the flag, e.g. 0x101 | 0x111 = 0x111; every error code has the 0x200
	 * bit that errorOccurs tests.
	 */
	private static final int RESULT_OK = 257;
	private static final int RESULT_NEED_UPDATE = 0x111;
	private static final int RESULT_NEED_SYNC_UPLOAD = 0x121;
	private static final int RESULT_NEED_SYNC_DOWNLOAD = 0x123;

	private static final int RESULT_ERR_BASE = 512;
	private static final int RESULT_NET_ERR = RESULT_ERR_BASE + 16;
	private static final int RESULT_DATA_ERR = RESULT_ERR_BASE + 32;
	private static final int RESULT_CANCEL_OK = RESULT_ERR_BASE + 48;
	private static final int RESULT_CANCEL_FAIL = RESULT_ERR_BASE + 64;
	
	/**
	 * Passed as arg1 of MSG_UI_STAGE and handed to onActionStage.
	 */
	public static final int STAGE_COMMUNICATING = 2001;
	public static final int STAGE_DOWNLOADING = 2002;
	public static final int STAGE_UPDATING_DB = 2003;
	
	private static final String TAG = "nurse.DBUpgradeSM";
	private static final String THREAD_NAME = "nurseUpgradThread";
	/**
	 * Keys of the HashMap sent as msg.obj: STATE maps to the target State, TYPE to the request
	 * type string given to SyncApis.sendRequest.
	 */
	private static final String STATE = "state";
	private static final String TYPE = "type";
	
	// SM state
	// |STATE_IDLE|STATE_UPDATE|STATE_SYNC|STATE_QUERY|
	// |STATE_CANCEL|STATE_NET_ERR|STATE_RSP_DATA|STATE_DATA_OK
	// |STATE_DATA_ERR|STATE_DOWNLOAD|STATE_UPDATE_DB|
	private enum State {
		/**
		 * The numeric values are used only by getState and getStateByValue; setState compares the
		 * enum constants themselves.
		 */
		STATE_IDLE(0),
		STATE_UPDATE(0x5),
		STATE_SYNC(0x6),
		STATE_QUERY(0x7),
		STATE_CANCEL(0xb),
		STATE_NET_ERR(0xc),
		STATE_RSP_DATA(0xd),
		STATE_DATA_OK(0xe),
		STATE_DATA_ERR(0xf),
		STATE_DOWNLOAD(0x10),
		STATE_UPDATE_DB(0x11);
		
		private int mValue = 0;
		State(int value) {
			mValue = value;
		}
		
		public int getState() {
			return mValue;
		}
		
		/**
		 * Linear search over all constants; an unknown value yields STATE_IDLE rather than null.
		 */
		public static State getStateByValue(int value) {
			State[] allStates = State.values();
			for (State st: allStates) {
				if (value == st.getState()) {
					return st;
				}
			}
			return STATE_IDLE;
		}
		
	}
	
	/***************************************************************/
	private static DBUpgradeSM sInstance = null;
	
	private Context mContext = null;
	private onActionListener mCallback = null;
	
	/**
	 * mState is written only by setState; mAction is set when a query or update is launched and
	 * reset by clearState.
	 */
	private State mState = State.STATE_IDLE;
	private int mAction = 0;
	
	/**
	 * Holds the outcome of the latest query: the parse result, RESULT_NET_ERR, RESULT_DATA_ERR or
	 * RESULT_CANCEL_OK.
	 */
	private int mLastQueryRspResult = RESULT_NONE;
	
	private Thread mHandlerThread = null;
	
	/**
	 * mHandler runs on the worker thread; mUIHandler runs on whichever thread called
	 * createUIHandler.
	 */
	private Handler mHandler = null;
	private Handler mUIHandler = null;
	
	private DBUpgradeSM(Context ctx) {
		mContext = ctx;
		
		// Looper.prepare must come before createHandler, because the no-argument Handler
		// constructor binds to the current thread's looper and fails without one.
		mHandlerThread = new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				createHandler();
				synchronized(DBUpgradeSM.class) {
					DBUpgradeSM.class.notifyAll();
				}
				Looper.loop();
			}
		};
		mHandlerThread.setName(THREAD_NAME);
		mHandlerThread.start();
		
		// Wait until the handler thread has created its handler.
		synchronized(DBUpgradeSM.class) {
			// The loop covers a notify sent before the constructor starts waiting, and spurious
			// wakeups; on interrupt it leaves with mHandler possibly null, and postMessage then
			// drops every request.
			while (mHandler == null) {
				try {
					DBUpgradeSM.class.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			}
		}
	}
	
	public static boolean needUpdate(int resultCode) {
		// Example: RESULT_OK | RESULT_NEED_UPDATE = 0x111, and 0x111 & 0x111 = 0x111, so this
		// returns true; 0x101 alone gives 0x101 and false.
		if((resultCode & RESULT_NEED_UPDATE) == RESULT_NEED_UPDATE) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean needSync(int resultCode) {
		// 0x123 contains every bit of 0x121, so a download code already passes this first test;
		// either way the result is true.
		if((resultCode & RESULT_NEED_SYNC_UPLOAD) == RESULT_NEED_SYNC_UPLOAD) {
			return true;
		} else if((resultCode & RESULT_NEED_SYNC_DOWNLOAD) == RESULT_NEED_SYNC_DOWNLOAD) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean errorOccurs(int resultCode) {
		// Example: RESULT_NET_ERR = 528 = 0x210, and 0x210 & 0x200 = 0x200 gives true; 0x111 &
		// 0x200 = 0 gives false.
		if((resultCode & RESULT_ERR_BASE) == RESULT_ERR_BASE) {
			return true;
		} else {
			return false;
		}
	}

	public static String getErrorMessage(int resultCode) {
		// Any code with the error bit gets the same text; the low byte is not used in the message.
		if((resultCode & RESULT_ERR_BASE) == RESULT_ERR_BASE) {
			int err = resultCode & 0xff;
			return "Error occurs.";
		} else {
			return "No error.";
		}
	}
	
	// This function just analyzes very general data, not the content: it checks the response's
	//	database version and timestamp against the local ones.
	private int parseQueryRsp(UpgradeResponse rsp) {
		// Traces: local version 2 and remote 3 with equal timestamps gives 0x101 | 0x111 | 0x101 =
		// 0x111; a negative remote version zeroes ret, so equal timestamps then give 0 | 0x101 =
		// RESULT_OK.
		int ret = RESULT_OK;
		int version = SharedPrefUtil.readIntConfig(mContext, "dbVersion");
		String timestamp = SharedPrefUtil.readStringConfig(mContext, "progTimestamp");
		
		// To handle version value
		if(rsp.dbVersion < 0) {
			ret = 0;
		} else {
			if(version < rsp.dbVersion) {
				ret |= RESULT_NEED_UPDATE;
			}
		}
		
		// To handle date string 
		if((null == rsp.timestamp) || (0 == rsp.timestamp.compareToIgnoreCase("invalid"))) {
			// A missing or "invalid" timestamp overwrites any bits already set with
			// RESULT_DATA_ERR, which the caller tests by exact equality.
			ret = RESULT_DATA_ERR;
		} else {
			// Timestamps compare as strings, ignoring case, not as numbers: local "100" against
			// remote "099" is greater, so an upload is flagged.
			if(timestamp.compareToIgnoreCase(rsp.timestamp) > 0) {
				ret |= RESULT_NEED_SYNC_UPLOAD;
			} else if(timestamp.compareToIgnoreCase(rsp.timestamp) < 0) {
				ret |= RESULT_NEED_SYNC_DOWNLOAD;
			} else {
				ret |= RESULT_OK;
			}
		}
		return ret;
	}
	
	private int parseUpdateRsp(UpgradeResponse rsp) {
		// Starts as the error; every failed check returns it, and only reaching the end gives
		// RESULT_OK.
		int ret = RESULT_DATA_ERR;
		int version = SharedPrefUtil.readIntConfig(mContext, "dbVersion");

		// A negative remote version skips this check; local 3 and remote 3 are rejected, and
		// remote 4 passes.
		if((rsp.dbVersion >= 0) && (version >= rsp.dbVersion)) 
			return ret;

		if((rsp.dataSize <= 0) || (null == rsp.data)) 
			return ret;
		
		// Requiring a positive pkgCount equal to the list size lets the update branch read the
		// first package without a bounds check.
		if((rsp.data.pkgCount <= 0) || (null == rsp.data.pkgList) 
			|| (rsp.data.pkgCount != rsp.data.pkgList.size()))
			return ret;
		
		for(UpgradeResponse.DataPack data : rsp.data.pkgList) {
			if ((null == data.dstLabel) ||(null == data.srcLabel) || (null == data.url)) {
				return ret;
			}
		}
		
		ret = RESULT_OK;

		return ret;
	}
	
	private void createHandler() {
		if(mHandler == null) {
			this.mHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// Runs on the worker thread one message at a time, so a second doQuery queued
					// behind a running one finds mState at QUERY and is refused by
					// preLaunchProcess.
					State target = State.STATE_IDLE;
					switch(msg.what) {
						case MSG_QUERY:{
							@SuppressWarnings("unchecked")
							HashMap<String, Object> queryInfo = (HashMap<String, Object>) msg.obj;
							target = (State) queryInfo.get(STATE);
							String type = (String) queryInfo.get(TYPE);
							// The stage message and request go out only once the move is accepted,
							// and mAction is set before the request so the callbacks see it.
							if (preLaunchProcess(target)) {
								mAction = DBUpgradeSM.ACTION_QUERY;
								postUIMessage(Message.obtain(mUIHandler, DBUpgradeSM.MSG_UI_STAGE, STAGE_COMMUNICATING, 0));
								SyncApis.sendRequest(mContext, mRequestHandler, type);
							}
							break;
						}
						case MSG_UPDATE: {
							@SuppressWarnings("unchecked")
							HashMap<String, Object> updateInfo = (HashMap<String, Object>) msg.obj;
							target = (State) updateInfo.get(STATE);
							String type = (String) updateInfo.get(TYPE);
							if (preLaunchProcess(target)) {
								mAction = DBUpgradeSM.ACTION_UPDATE;
								postUIMessage(Message.obtain(mUIHandler, DBUpgradeSM.MSG_UI_STAGE, STAGE_COMMUNICATING, 0));
								SyncApis.sendRequest(mContext, mRequestHandler, type);
							}
							break;
						}
						case MSG_CANCEL: {
							// The running action ends here; its reply, when it comes, finds the
							// machine idle and is dropped.
							mRequestHandler.onRequestCanceled();
							break;
						}
						default:
							break;
					}
				}
			};
		}
	}
	
	public interface onActionListener {
		public void onActionComplete();
		public void onActionFail(int result);
		public void onActionCancel(int result);
		public void onActionProgress(int current, int total);
		public void onActionStage(int stage);
	}

	/**
	 * Must be called on a thread with a Looper, such as the main thread, before any action; until
	 * then postUIMessage drops every result.
	 */
	public static void createUIHandler(Context ctx) {
		DBUpgradeSM sm = DBUpgradeSM.getInstance(ctx);
		sm.createUIHandlerInternal();
	}

	/**
	 * Replaces any earlier listener; with null, UI messages are still delivered but go nowhere.
	 */
	public static void setActionListener(Context ctx, onActionListener listener) {
		DBUpgradeSM.getInstance(ctx).mCallback = listener;
	}
	
	private void createUIHandlerInternal() {
		if(mUIHandler == null) {
			// Binds to the looper of whichever thread calls createUIHandler, and listener
			// callbacks run on that thread. COMPLETE, FAILURE, CANCEL and STAGE reach the listener.
			this.mUIHandler = new Handler(){
				@Override
				public void handleMessage(Message msg) {
					if(mCallback != null) {
						switch(msg.what) {
							case MSG_UI_COMPLETE: {
								mCallback.onActionComplete();
								break;
							} case MSG_UI_FAILURE: {
								// FAILURE and CANCEL carry the result code as an Integer in obj;
								// STAGE carries the stage code in arg1.
								mCallback.onActionFail((Integer)msg.obj);
								break;
							} case MSG_UI_CANCEL: {
								mCallback.onActionCancel((Integer)msg.obj);
								break;
							} case MSG_UI_STAGE: {
								mCallback.onActionStage(msg.arg1);
								break;
							}
							default:
								break;
						};
					}
				}
			};	
		}
	}
	
	/**
	 * Both posters drop the message silently when their handler is null.
	 */
	private void postMessage(Message msgObj) {
		if(mHandler != null) {
			mHandler.sendMessage(msgObj);
		}
	}
	private void postUIMessage(Message msgObj) {
		if(mUIHandler != null) {
			mUIHandler.sendMessage(msgObj);
		}
	}
	
	/**
	 * Created on first use; the Context from that first call is kept for the instance's life, and
	 * contexts passed later are ignored.
	 */
	public static DBUpgradeSM getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new DBUpgradeSM(context);
		}
		return sInstance;
	}
	
	public static void initSM(Context context) {
		// Only succeeds from an end state; from IDLE itself the move is refused and the stack is
		// logged.
		getInstance(context).setState(State.STATE_IDLE);
	}
	
	/**
	 * Quits the worker looper and clears the reference. The next getInstance builds a new instance and starts another
	 * thread.
	 */
	public static void destroySM() {
		if (sInstance != null && sInstance.mHandler != null) {
			sInstance.mHandler.getLooper().quit();
		}
		sInstance = null;
	}
	
	public static void doQuery(Context context) {
		Log.i(TAG, "Preparing to launch query action!");
		DBUpgradeSM sm = DBUpgradeSM.getInstance(context);
		if(sm!=null) {
			// The map carries the target state and request type; the move itself is checked later
			// on the worker thread.
			HashMap<String, Object> queryInfo = new HashMap<String, Object>();
			queryInfo.put(STATE, State.STATE_QUERY);
			queryInfo.put(TYPE, "query");
			sm.postMessage(Message.obtain(sm.mHandler, MSG_QUERY, queryInfo));
		}
	}
	
	public static void doUpdate(Context context) {
		Log.i(TAG, "Preparing to launch update action!");
		DBUpgradeSM sm = DBUpgradeSM.getInstance(context);
		if(sm != null) {
			HashMap<String, Object> updateInfo = new HashMap<String, Object>();
			updateInfo.put(STATE, State.STATE_UPDATE);
			updateInfo.put(TYPE, "update");
			sm.postMessage(Message.obtain(sm.mHandler, MSG_UPDATE, updateInfo));
		}
	}
	
	public static void doSync(Context context) {
		Log.i(TAG, "Preparing to launch sync action!");
		DBUpgradeSM sm = DBUpgradeSM.getInstance(context);
		if(sm != null) {
			HashMap<String, Object> syncInfo = new HashMap<String, Object>();
			syncInfo.put(STATE, State.STATE_SYNC);
			syncInfo.put(TYPE, "sync");
			sm.postMessage(Message.obtain(sm.mHandler, MSG_SYNC, syncInfo));
		}
	}
	
	public static void doCancel(Context context) {
		Log.i(TAG, "Preparing to launch cancel action!");
		DBUpgradeSM sm = DBUpgradeSM.getInstance(context);
		if(sm != null) {
			// The handler does not read this obj; the MSG_CANCEL branch calls onRequestCanceled
			// directly.
			sm.postMessage(Message.obtain(sm.mHandler, MSG_CANCEL, State.STATE_CANCEL));
		}
	}
	
	/**
	 * A fixed transition table: a refused move leaves mState as it was, logs a stack trace and
	 * returns false. Example: IDLE to QUERY is accepted, but QUERY to QUERY is refused.
	 */
	private boolean setState(State target) {
		boolean result = false;
		if (null != target) {
			switch (target) {
				case STATE_IDLE: {
					// IDLE is reachable only from an end state, so IDLE to IDLE is refused.
					if ((State.STATE_CANCEL == mState) || (State.STATE_NET_ERR == mState)
							|| (State.STATE_DATA_ERR == mState) || (State.STATE_DATA_OK == mState)
							|| (State.STATE_UPDATE_DB == mState)){
						result = true;
					}
					break;
				} case STATE_UPDATE:
				case STATE_SYNC:
				case STATE_QUERY: {
					if (State.STATE_IDLE == mState) {
						result = true;
					} else {
						result = false;
					}
					break;
				} case STATE_CANCEL: {
					if ((State.STATE_UPDATE == mState) || (State.STATE_QUERY == mState) 
							|| (State.STATE_SYNC == mState) || (State.STATE_RSP_DATA == mState)
							|| (State.STATE_DOWNLOAD == mState)){
						result = true;
					}
					// From DATA_OK, cancel is allowed only while an update or sync upload is
					// running.
					if ((State.STATE_DATA_OK == mState) && 
							((ACTION_UPDATE == mAction) || (ACTION_SYNC_UPLOAD == mAction))){
						result = true;
					}
					break;
				} case STATE_NET_ERR: {
					if ((State.STATE_QUERY == mState) || (State.STATE_UPDATE == mState)
							|| (State.STATE_SYNC == mState) || (State.STATE_DOWNLOAD == mState)) {
						result = true;
					}
					break;
				} case STATE_RSP_DATA: {
					if ((State.STATE_QUERY == mState) || (State.STATE_UPDATE == mState)
						|| (State.STATE_SYNC == mState)) {
						result = true;
					}
					break;
				} case STATE_DATA_OK: {
					if (State.STATE_RSP_DATA == mState){
						result = true;
					}
					break;
				} case STATE_DATA_ERR: {
					if ((State.STATE_RSP_DATA == mState) || (State.STATE_DOWNLOAD == mState)) {
						result = true;
					}
					break;
				} case STATE_DOWNLOAD: {
					// DOWNLOAD follows only DATA_OK under ACTION_SYNC_DOWNLOAD or ACTION_UPDATE;
					// the update path relies on mAction having been set to ACTION_UPDATE at
					// launch.
					if (State.STATE_DATA_OK == mState) {
						if ((ACTION_SYNC_DOWNLOAD == mAction) || (ACTION_UPDATE == mAction)) {
							result = true;
						}
					} else {
						result = false;
					}
					break;
				} case STATE_UPDATE_DB: {
					if (State.STATE_DOWNLOAD == mState){
						result = true;
					}
					break;
				} default: {
					break;
				}
			}
			
			Log.i(TAG, "setState = " + target.name() + ", current state = " + mState.name());
			if (result) {
				mState = target;
			} else {
				// SM state exception!!
				dumpErrSMCallStack("State unreachable!! Dump stack:\n");
			}
		} else {
			Log.e(TAG, "target state is null");
		}
		return result;
	}
	
	private void handleError(int errec, boolean resetSM) {
		// Only data and network errors go on; any other code returns with no state change and no
		// message.
		State nextStatus = State.STATE_IDLE;
		if (RESULT_DATA_ERR == errec){
			nextStatus = State.STATE_DATA_ERR;
		} else if (RESULT_NET_ERR == errec) {
			nextStatus = State.STATE_NET_ERR;
		} else {
			return;
		}
		
		// The return value is ignored, so the failure is posted even when the move is refused,
		// e.g. NET_ERR from RSP_DATA.
		setState(nextStatus);
		// call callback
		postUIMessage(Message.obtain(mUIHandler, MSG_UI_FAILURE, new Integer(errec)));
		
		// With reset, the machine moves from DATA_ERR or NET_ERR back to IDLE and clears mAction.
		if(resetSM) {
			clearState();
		}
	}
	
	private boolean preLaunchProcess(State nextStatus) {
		// Example: doUpdate while a query runs finds mState at QUERY, the move is refused,
		// RESULT_DATA_ERR is posted, and no request is sent.
		boolean ret = true;
		if (!setState(nextStatus)) {
			if (State.STATE_QUERY == nextStatus) {
				mLastQueryRspResult = RESULT_DATA_ERR;
			}
			postUIMessage(Message.obtain(mUIHandler, MSG_UI_FAILURE, new Integer(RESULT_DATA_ERR)));
			ret = false;
		}
		return ret;
	}
	
	private void clearState() {
		Log.i(TAG, "clearState called!!");
		// mAction is reset even when the move to IDLE is refused.
		setState(State.STATE_IDLE);
		mAction = DBUpgradeSM.ACTION_NONE;
	}
	
	private void dumpErrSMCallStack(String msg) {
		Log.d(TAG, msg + Log.getStackTraceString(new Throwable()));
	}
	
	/**
	 * One package to fetch, taken from the update response; filePath stays null until setFilePath
	 * is called.
	 */
	private class downloadData {
		String srcLabel;
		String dstLabel;
		String url;
		String filePath;
		
		public downloadData(String src, String dst, String pkgUrl) {
			srcLabel = src;
			dstLabel = dst;
			url = pkgUrl;
			filePath = null;
		}
		public void setFilePath(String path) {
			this.filePath = path;
		}
	} 
	
	/**
	 * Filled from the update response after clearing out entries from any earlier update;
	 * mCurrDownloadIndex points at the package being fetched.
	 */
	private ArrayList<downloadData> mData = new ArrayList<downloadData>();
	private int mCurrDownloadIndex;
	
	private HttpApiBase.ApiBaseCallback mRequestHandler = new HttpApiBase.ApiBaseCallback() {
		@Override
		public boolean isShowError(){
			return false;
		}
		
		@Override
		public void onRequestComplete(BaseDTO dto) {
			super.onRequestComplete(dto);
			// A null reply counts as a network error and resets the machine, whatever the current
			// state.
			if (null == dto) {
				if (ACTION_SYNC == mAction) {
					mLastQueryRspResult = RESULT_NET_ERR;
				}
				handleError(RESULT_NET_ERR, true);
			} else {
				// Branches on mState rather than mAction, so a reply arriving in an unexpected
				// state falls through to the default branch and is only logged.
				switch(mState){
					case STATE_QUERY: {
						UpgradeResponse queryRsp = (UpgradeResponse)dto;
						// A status other than 0 is treated as a network error.
						if (0 == queryRsp.status) {
							setState(State.STATE_RSP_DATA);
							mLastQueryRspResult = parseQueryRsp(queryRsp);
							if (RESULT_DATA_ERR == mLastQueryRspResult) {
								handleError(RESULT_DATA_ERR, true);
							} else {
								setState(State.STATE_DATA_OK);
								postUIMessage(Message.obtain(mUIHandler, MSG_UI_COMPLETE));
								// DATA_OK to IDLE is an accepted move, so the machine is ready for
								// the next action.
								clearState();
							}
						} else {
							mLastQueryRspResult = RESULT_NET_ERR;
							handleError(RESULT_NET_ERR, true);
						}
						break;
					} case STATE_SYNC:
					  case STATE_DOWNLOAD: {
						break;
					} case STATE_UPDATE: {
						UpgradeResponse updateRsp = (UpgradeResponse)dto;
						if (0 == updateRsp.status) {
							setState(State.STATE_RSP_DATA);
							int updateRet = parseUpdateRsp(updateRsp);
							if (RESULT_DATA_ERR == updateRet) {
								handleError(RESULT_DATA_ERR, true);
							} else {
								setState(State.STATE_DATA_OK);
								// Two steps are needed because DOWNLOAD can only follow DATA_OK.
								setState(State.STATE_DOWNLOAD);

								// record download info to local.
								mData.clear();
								for (UpgradeResponse.DataPack data: updateRsp.data.pkgList) {
									mData.add(new downloadData(data.srcLabel, data.dstLabel, data.url));
								}
								// Starts with the first package, which parseUpdateRsp guarantees
								// exists.
								mCurrDownloadIndex = 0;
								
								postUIMessage(Message.obtain(mUIHandler, MSG_UI_STAGE, STAGE_DOWNLOADING, 0));
								SyncApis.processDownload(mContext, mRequestHandler, 
									mData.get(mCurrDownloadIndex).url);
							}
						} else {
							handleError(RESULT_NET_ERR, true);
						}
						break;
					} default: {
						dumpErrSMCallStack("onRequestComplete state error!\n");
						break;
					}
				}
			}
		}
		
		@Override
		public void onRequestCanceled(){
			// Called on the worker thread from MSG_CANCEL; from IDLE the move is refused, so the
			// listener gets RESULT_CANCEL_FAIL.
			if (setState(DBUpgradeSM.State.STATE_CANCEL)) {
				if (ACTION_QUERY == mAction) {
					mLastQueryRspResult = RESULT_CANCEL_OK;
				}
				postUIMessage(Message.obtain(mUIHandler, MSG_UI_CANCEL, new Integer(RESULT_CANCEL_OK)));
			} else {
				postUIMessage(Message.obtain(mUIHandler, MSG_UI_CANCEL, new Integer(RESULT_CANCEL_FAIL)));
			}
			// From CANCEL the move to IDLE is accepted; after a refused cancel the machine stays
			// in its state and only mAction is cleared.
			clearState();
		}
		
		@Override
		public void onRequestTimeout() {
			// Timeout and failure are handled alike: a running query records RESULT_NET_ERR, then
			// the error path resets the machine.
			if (ACTION_QUERY == mAction) {
				mLastQueryRspResult = RESULT_NET_ERR;
			}
			handleError(RESULT_NET_ERR, true);
		}
		
		@Override
		public void onRequestFailure(Throwable error) {
			if (ACTION_QUERY == mAction) {
				mLastQueryRspResult = RESULT_NET_ERR;
			}
			handleError(RESULT_NET_ERR, true);
		}
		
	};
	
}
