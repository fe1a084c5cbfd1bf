/*
 * Keeps latency-based scores for each connection strategy, turning the network portion of each
 * request's time into a score and combining a strategy's scores into mean and smoothed values.
 * Requests are scored on a background pool and appended under the instance lock into an
 * insertion-ordered map keyed by the strategy's unique id. persistScore limits writes to one every
 * 30 seconds; each write drops stale lists, keeps only the newest 100 records overall and
 * serializes the map to a file. restoreScore runs once per instance: it deletes an expired file,
 * then merges the file's records in front of the records gathered so far.
 */
package anet.channel.session;

import android.content.Context;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.Session;
import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;
import anet.channel.strategy.IConnStrategy;
import anet.channel.strategy.StrategySerializeHelper;
import anet.channel.strategy.utils.AmdcThreadPoolExecutor;
import anet.channel.util.ALog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SessionRaceManager {

    private static final String TAG = "awcn.SessionRaceManager";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before construction has finished.
     */
    private static volatile SessionRaceManager instance = null;

    // Files store path
    private static final String DEFAULT_RACE_FOLDER_NAME = "awcn_race";
    /**
     * Static and set only by init; getRaceRecordFile recreates the folder on each call in case it
     * was removed or could not be created earlier.
     */
    private static File raceRecordFolder;

    // Score records file
    private static final String DEFAULT_SESSION_SCORE_FILE_NAME = "session_score";
    /**
     * A LinkedHashMap, so key iteration follows insertion order, and addScoreRecord evicts the
     * earliest-inserted strategy ids first. Each list holds records oldest first, because
     * addScoreRecord appends and restore prepends history.
     */
    Map<Integer, LinkedList<ScoreRecord>> sessionScoreRecords = new LinkedHashMap();
    /**
     * Global cap on records kept across all strategies when persisting, unlike the per-strategy
     * SCORE_RECORD_MAX_SIZE used in memory.
     */
    private static final int SCORE_RECORD_FILE_SIZE = 100;
    private static final int SCORE_RECORD_MAX_SIZE = 1000;
    private volatile boolean hasRestore = false;
    // 上次评分存储的时间
    long lastPersistentTime = 0;

    private SessionRaceManager(){
        init(GlobalAppRuntimeInfo.getContext());
    }

    /**
     * The folder name carries the environment so that different environments keep separate score
     * files. When context is null the folder stays unset.
     */
    private void init(Context context) {
        try {
            if (context != null) {
                raceRecordFolder = new File(context.getFilesDir(), DEFAULT_RACE_FOLDER_NAME + "_" + GlobalAppRuntimeInfo.getEnv());
                if (!checkFolderExistOrCreate(raceRecordFolder)) {
                    ALog.e(TAG, "create directory failed!!!", null, "dir", raceRecordFolder.getAbsolutePath());
                    return;
                }
            }
        } catch(Throwable e) {
            ALog.e(TAG, "SessionRaceManager initialize failed!!!", null, e);
        }
    }

    public static SessionRaceManager getInstance() {
        if (instance == null) {
            synchronized (SessionRaceManager.class) {
                if (instance == null) {
                    instance = new SessionRaceManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null folder is reported as success, and mkdir creates only the last path element.
     */
    private static boolean checkFolderExistOrCreate(File folder) {
        if (folder != null) {
            if (!folder.exists()) {
                return folder.mkdir();
            }
        }
        return true;
    }

    /**
     * 计算单次请求的评分（按网络耗时分段）
     */
    final double calcRequestScoreInner(long ping) {
        // A non-positive network time counts as a perfect score.
        if (ping <= 0) {
            return 1.0;
        }

        double netMean = SessionRaceContents.getNetMean();
        double netP90 = SessionRaceContents.getNetP90();
        double netP95 = SessionRaceContents.getNetP95();
        double netP99 = SessionRaceContents.getNetP99();

        // The score follows a falling curve across percentile bands. For example, a ping of half
        // the mean gives exp(-0.125) ≈ 0.8825. From mean to P90 it falls linearly from 0.9 to 0.8,
        // from P90 to P95 from 0.8 to 0.7, and from P95 to P99 from 0.7 to 0.5.
        if (ping <= netMean) {
            return Math.exp(-0.5 * Math.pow(ping / netMean, 2));
        } else if (ping <= netP90) {
            return 0.9 - (ping - netMean) * 0.1 / (netP90 - netMean);
        } else if(ping <= netP95) {
            return 0.8 - (ping - netP90) * 0.1 / (netP95 - netP90);
        } else if (ping <= netP99) {
            return 0.7 - (ping - netP95) * 0.2 / (netP99 - netP95);
        } else {
            return Math.max(0.0, 0.5 - (ping - netP99) * 0.1 / 1000);
        }
    }

    /**
     * 计算置信度（一致性与时间衰减的平均值）
     */
    private double calculateConfidence(LinkedList<ScoreRecord> records) {
        // Both factors are 1.0 for fewer than two records, so a new strategy starts at full
        // confidence.
        double consistency = calculateConsistency(records);
        double timeDecay = calculateTimeDecay(records);
        ALog.d(TAG, "calculateConfidence ", null, "consistency", consistency, "timeDecay", timeDecay);
        return (consistency + timeDecay) / 2.0;
    }

    /**
     * Returns 1/(1+cv), where cv is the population standard deviation over the mean. For scores
     * 0.8 and 0.6, the mean is 0.7, the variance is 0.5 − 0.49 = 0.01 and cv ≈ 0.143, which gives
     * ≈ 0.875.
     */
    private double calculateConsistency(LinkedList<ScoreRecord> records) {
        int n = records.size();
        if (n < 2) {
            return 1.0;
        }

        double sum = 0.0, sumSq = 0.0;
        for (ScoreRecord d : records) {
            double score = d.requestScore;
            sum += score;
            sumSq += Math.pow(score, 2);
        }

        double mean = sum / n;
        double variance = (sumSq / n) - Math.pow(mean, 2);
        // 防止浮点误差导致方差为负
        double stdev = Math.sqrt(Math.max(variance, 0.0));
        double cv = stdev / mean;
        return 1.0 / (1.0 + cv);
    }

    /**
     * An empty list yields NaN from 0/0, so callers check for emptiness before calling this.
     */
    private double calculateMeanScore(LinkedList<ScoreRecord> records) {
        int n = records.size();
        double sum = 0.0;
        for (ScoreRecord d : records) {
            double score = d.requestScore;
            sum += score;
        }

        return sum / n;
    }

    /**
     * 计算时间衰减因子（基于数据跨度）
     */
    private double calculateTimeDecay(LinkedList<ScoreRecord> records) {
        int n = records.size();
        if (n < 2) return 1.0;

        // Uses the list ends, which are the oldest and newest records given append order; abs
        // keeps the span positive if that order is broken.
        long firstTime = records.getFirst().timestamp;
        long lastTime = records.getLast().timestamp;
        long timeSpan = Math.abs(lastTime - firstTime);
        // A zero span gives exp(0) = 1.0, and wider spans push the factor toward 0 at a rate set
        // by getTimeDecayWindow and the 1000 divisor.
        return Math.exp(-timeSpan / SessionRaceContents.getTimeDecayWindow() / 1000);
    }

    /**
     * get Unique ID for Session
     */
    public static int getUniqueId(Session session) {
        // Zero is the "no id" result, and every caller treats it as a session that cannot be
        // scored.
        int sessionUniquedId = 0;
        if (session != null && session.getConnInfo() != null) {
            IConnStrategy strategy = session.getConnInfo().strategy;
            if (strategy != null) {
                sessionUniquedId = strategy.getUniqueId();
            }
        }
        return sessionUniquedId;
    }

    /**
     * Stored through Java serialization inside the persisted map; the fixed serialVersionUID lets
     * saved files keep loading. equals and hashCode are not overridden, so the HashMap in
     * persistScoreInner keys records by identity.
     */
    public static class ScoreRecord implements Serializable {
        private static final long serialVersionUID = -4725454258962600811L;
        public double requestScore;
        public long timestamp;

        public ScoreRecord(double requestScore, long timestamp) {
            this.requestScore = requestScore;
            this.timestamp = timestamp;
        }
    }

    public static File getRaceRecordFile(String fileName) {
        checkFolderExistOrCreate(raceRecordFolder);
        return new File(raceRecordFolder, fileName);
    }

    /**
     * Synchronized on the instance, like every other method that reads or changes
     * sessionScoreRecords, because scoring runs on pool threads.
     */
    final synchronized void addScoreRecord(Session session, ScoreRecord recordData) {
        int sessionUniquedId = getUniqueId(session);
        if (sessionUniquedId == 0) {
            return;
        }

        LinkedList<ScoreRecord> records = sessionScoreRecords.get(sessionUniquedId);
        if (records == null) {
            records = new LinkedList<ScoreRecord>();
            sessionScoreRecords.put(sessionUniquedId, records);
        }

        // 限制会话数量，移除最早加入的会话
        if (sessionScoreRecords.size() >= 10) {
            Iterator<Integer> it = sessionScoreRecords.keySet().iterator();
            while(sessionScoreRecords.size() >= 10) {
                it.next();
                it.remove();
            }
        }

        // 限制队列长度，移除最老元素
        while (records.size() >= SCORE_RECORD_MAX_SIZE) {
            records.removeFirst();
        }

        records.add(recordData);
        // for debug
        ALog.i(TAG, "addScoreRecord ", session.mSeq, "record", String.format("%.4f", recordData.requestScore), "totalRecord", records.size());
    }

    
    /**
     * netMs is the first-data time minus the server's processing time, i.e. the network share.
     * Negative results are dropped before any task is queued.
     */
    public void calcAndStoreOneRequestScore(Request request, final Session session, final RequestStatistic req) {
        long netMs = req.firstDataTime - req.serverRT;
        if (netMs < 0) {
            return;
        }

        AmdcThreadPoolExecutor.submitTask(new Runnable() {
            @Override
            public void run() {
                try {
                    double curRequestScore = calcRequestScoreInner(netMs);
                    // Rounds to four decimals: 0.88249 × 10000 = 8824.9, which rounds to 8825 and
                    // gives 0.8825.
                    double preserveNum = Math.round(curRequestScore * 10000) / 10000.0;
                    ScoreRecord recordData = new ScoreRecord(preserveNum, System.currentTimeMillis());
                    addScoreRecord(session, recordData);
                } catch (Throwable e) {
                    ALog.e(TAG, "calcAndStoreOneRequestScore error.", null, e);
                }
            }
        });
    }

    /**
     * 计算平均分
     */
    public synchronized double calculateAvgScore(Session session) {
        // -1.0 is the sentinel for "no score", whether the id is missing or no records exist.
        int sessionUniquedId = getUniqueId(session);
        if (sessionUniquedId == 0) {
            return -1.0;
        }

        LinkedList<ScoreRecord> records = sessionScoreRecords.get(sessionUniquedId);
        if (records == null || records.isEmpty()) {
            return -1.0;
        }

        double meanScore = calculateMeanScore(records);
        return Math.round(meanScore * 10000) / 10000.0;
    }

    /**
     * 按置信度加权最近评分与平均分，计算平滑评分
     */
    public synchronized double calculateSmoothedScore(int sessionUniquedId) {
        LinkedList<ScoreRecord> records = sessionScoreRecords.get(sessionUniquedId);
        if (records == null || records.isEmpty()) {
            return -1.0;
        }

        double confidence = calculateConfidence(records);
        double lastScore = records.getLast().requestScore;

        double meanScore = calculateMeanScore(records);

        // High confidence leans on the mean and low confidence on the newest score. With
        // confidence 0.9, last 0.5 and mean 0.8, the result is 0.5×0.1 + 0.8×0.9 = 0.77.
        double smoothScore = lastScore * (1.0 - confidence) + meanScore * confidence;
        smoothScore = Math.round(smoothScore * 10000) / 10000.0;
        // for debug
        ALog.i(TAG, "getSmoothedScore ", null, "smoothScore", String.format("%.4f",smoothScore),  "confidence",  String.format("%.4f", confidence), "lastSrore", String.format("%.4f", lastScore), "meanSrore", String.format("%.4f", meanScore), "totalRecord", records.size());
        return smoothScore;
    }

    /**
     * Returns a double so that the -1 sentinel and the count share a return type.
     */
    public double getScoreCount(Session session) {
        int sessionUniquedId = getUniqueId(session);
        if (sessionUniquedId == 0) {
            return -1;
        }

        LinkedList<ScoreRecord> records = sessionScoreRecords.get(sessionUniquedId);
        if (records == null || records.isEmpty()) {
            return -1.0;
        }

        return records.size();
    }

    final synchronized boolean persistScoreInner() {
        if (sessionScoreRecords.isEmpty()) {
            return true;
        }

        // First pass: a whole strategy list is dropped when its newest record is older than the
        // strategy available period.
        Iterator<LinkedList<ScoreRecord>> it = sessionScoreRecords.values().iterator();
        while (it.hasNext()) {
            LinkedList<ScoreRecord> item = it.next();
            if (item == null || item.isEmpty() || item.getLast() == null) {
                continue;
            }
            if (System.currentTimeMillis() - item.getLast().timestamp > StrategySerializeHelper.getStrategyAvailablePeriod()) {
                it.remove();
            }
        }

        // Second pass gathers every record and notes which list owns it, so trimming can remove a
        // record from the right list.
        Map<ScoreRecord, LinkedList<ScoreRecord>> scoreRecords2List = new HashMap<>();
        List<ScoreRecord> allScoreRecords = new ArrayList<>();
        int totalScoreRecords = 0;
        for (LinkedList<ScoreRecord> entry : sessionScoreRecords.values()) {
            if (entry == null || entry.isEmpty()) {
                continue;
            }
            totalScoreRecords += entry.size();
            for (ScoreRecord record : entry) {
                allScoreRecords.add(record);
                scoreRecords2List.put(record, entry);
            }
        }

        // When over the cap, records are sorted newest first and every entry past index 100 is
        // removed from its list. With 130 records, the 30 oldest go. Lists emptied this way stay
        // in the map.
        if (totalScoreRecords > SCORE_RECORD_FILE_SIZE) {
            Collections.sort(allScoreRecords, new Comparator<ScoreRecord>() {
                @Override
                public int compare(ScoreRecord o1, ScoreRecord o2) {
                    return Long.compare(o2.timestamp, o1.timestamp);
                }
            });

            int expired = totalScoreRecords - SCORE_RECORD_FILE_SIZE;
            for (int i = SCORE_RECORD_FILE_SIZE; i < allScoreRecords.size(); i++) {
                ScoreRecord record = allScoreRecords.get(i);
                LinkedList<ScoreRecord> recordList = scoreRecords2List.get(record);
                if (recordList != null) {
                    recordList.remove(record);
                }
            }
            ALog.i(TAG, "apply global size limit for score records.", null, "totalBefore", totalScoreRecords, "kept", SCORE_RECORD_FILE_SIZE, "removed", expired);
        }

        File sessionScoreFile = getRaceRecordFile(DEFAULT_SESSION_SCORE_FILE_NAME);
        FileOutputStream sessionScoreRawOut = null;
        boolean isSucc = true;
        try {
            // The whole map is written as a single object, so the file mirrors the in-memory state
            // after trimming, empty lists included.
            sessionScoreRawOut = new FileOutputStream(sessionScoreFile);
            ObjectOutputStream sessionScoreOut = new ObjectOutputStream(new BufferedOutputStream(sessionScoreRawOut));
            sessionScoreOut.writeObject(sessionScoreRecords);
            sessionScoreOut.flush();
            sessionScoreOut.close();
            ALog.i(TAG, "评分记录写到本地完成.", null, "file", sessionScoreFile.getAbsoluteFile(), "scoreCnt", sessionScoreRecords.size());
        } catch (Exception e) {
            isSucc = false;
            ALog.e(TAG, "persist fail. ", null, e, "file", sessionScoreFile.getName());
            // A failed write deletes the file so that a partial stream is not loaded later.
            try {
                if (sessionScoreFile.exists()) {
                    sessionScoreFile.delete();
                }
            } catch (Throwable throwable) {
            }
        } finally {
            // Closes the raw stream again in case ObjectOutputStream construction threw before
            // anything else could close it.
            if (sessionScoreRawOut != null) {
                try {
                    sessionScoreRawOut.close();
                } catch (IOException e) {
                }
            }
        }
        return isSucc;
    }

    public synchronized void persistScore() {
        long time = System.currentTimeMillis();
        // lastPersistentTime is updated before the task runs, so even a failed write blocks
        // another attempt for 30 seconds.
        if (time - lastPersistentTime > 30000) {
            lastPersistentTime = time;
            // The write runs later on the pool with a delay of 500 and takes the instance lock in
            // persistScoreInner.
            AmdcThreadPoolExecutor.scheduleTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        persistScoreInner();
                    } catch (Throwable throwable) {
                        ALog.e(TAG, "persistScore fail. ", null, throwable);
                    }
                }
            }, 500);
        }
    }

    // remove expired score file
    public static synchronized void removeInvalidFile() {
        // static synchronized locks the class, not the instance that guards the score map.
        File sessionScoreFile = getRaceRecordFile(DEFAULT_SESSION_SCORE_FILE_NAME);
        if (sessionScoreFile == null) {
           return;
        }

        // For a missing file lastModified returns 0, so the age check passes and delete simply
        // returns false.
        if (System.currentTimeMillis() - sessionScoreFile.lastModified() > StrategySerializeHelper.getStrategyAvailablePeriod()) {
            ALog.i(TAG, "移除过期的文件", null, "file", sessionScoreFile.getName(), "lastModified", sessionScoreFile.lastModified());
            try {
                sessionScoreFile.delete();
            } catch (Exception e) {
                ALog.e(TAG, "delete failed.", null);
            }
            return;
        }
    }

    /**
     * 从本地文件恢复评分记录
     */
    private synchronized boolean restoreScoreInner() {
        File sessionScoreFile = getRaceRecordFile(DEFAULT_SESSION_SCORE_FILE_NAME);
        Map<Integer, LinkedList<ScoreRecord>> globalSessionScoreRecords = null;
        FileInputStream sessionScoreRawIn = null;
        try {
            if (!sessionScoreFile.exists()) {
                ALog.w(TAG, "file not exist.", null, "file", sessionScoreFile.getName());
                return false;
            }

            long beg = System.currentTimeMillis();
            sessionScoreRawIn = new FileInputStream(sessionScoreFile);
            ObjectInputStream sessionScoreIn = new ObjectInputStream(new BufferedInputStream(sessionScoreRawIn));

            // The cast is unchecked; a file whose content has a different shape fails in the catch
            // below or later when its entries are used.
            globalSessionScoreRecords = (Map<Integer, LinkedList<ScoreRecord>>) sessionScoreIn.readObject();
            sessionScoreIn.close();

            long cost = System.currentTimeMillis() - beg;
            ALog.i(TAG, "评分记录文件读取完成.", null, "file", sessionScoreFile.getAbsoluteFile(), "mapCnt", globalSessionScoreRecords.size(), "cost", cost);
        } catch (Throwable e) {
            ALog.w(TAG, "restore file fail.", null, e, new Object[0]);
            // An unreadable file is deleted so that every later restore does not fail on it again.
            if (sessionScoreFile.exists()) {
                sessionScoreFile.delete();
            }
        } finally {
            if (sessionScoreRawIn != null) {
                try {
                    sessionScoreRawIn.close();
                } catch (IOException e) {
                }
            }
        }

        if (globalSessionScoreRecords != null) {
            // 合并本地的评分记录 和 历史评分记录
            Iterator<Map.Entry<Integer, LinkedList<ScoreRecord>>> iterator = globalSessionScoreRecords.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, LinkedList<ScoreRecord>> entry = iterator.next();
               
                Integer key = entry.getKey();
                LinkedList<ScoreRecord> files = entry.getValue();

                // History records are older than the current ones, so they are prepended to keep
                // each list oldest first, which calculateTimeDecay and the removeFirst eviction
                // rely on.
                if (sessionScoreRecords.containsKey(key)) {
                    // 合并评分记录
                    LinkedList<ScoreRecord> currScoreRecords = sessionScoreRecords.get(key);
                    int currScoresCnt = currScoreRecords.size();
                    // 将历史文件中的评分添加到当前评分记录的头部
                    currScoreRecords.addAll(0, files);
                    ALog.i(TAG, "评分历史纪录和当前记录合并完成.", String.valueOf(key), "currScoresCnt", currScoresCnt, "historyScoresCnt", files.size());
                } else {
                    // 初始化评分记录
                    sessionScoreRecords.put(key, files);
                    ALog.i(TAG, "评分历史纪录填充完成.", String.valueOf(key), "historyScoresCnt", files.size());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Expired files are deleted first so their records are never merged.
     */
    final void restoreScoreTask() {
        long beg = System.currentTimeMillis();
        // check file validity
        removeInvalidFile();
        // restore score from local file
        restoreScoreInner();

        long cost = System.currentTimeMillis() - beg;
        ALog.i(TAG, "restoreScore finish.", null, "cost", cost);
    }

    /**
     * Initialize all scores from the local file
     */
    public synchronized void restoreScore() {
        // The flag is set before the task is queued, so a failed restore is not retried on this
        // instance.
        if (hasRestore) {
            return;
        }
        hasRestore = true;

        AmdcThreadPoolExecutor.submitTask(new Runnable()  {
            @Override
            public void run() {
                try {
                    restoreScoreTask();
                } catch (Throwable throwable) {
                    ALog.e(TAG, "restoreScore fail. ", null, throwable);
                }
            }
        });
    }
}
