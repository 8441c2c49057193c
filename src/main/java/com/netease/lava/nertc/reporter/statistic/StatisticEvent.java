/*
 * Turns buffered statistics samples (system load, send side, per-uid receive side and audio
 * device) into the JSON body of a heartbeat event. commit wraps the four collections in a new
 * event and passes it to PluginManager.reportEvent. extraJson fills the parent object with rx, tx,
 * sys and adm sections and an interval_6 section built from every third sample, then empties the
 * collections. Every builder reads the same four fields, catches and logs its own exceptions, and
 * only adds what it finished building, so one failing section does not stop the others.
 */
package com.netease.lava.nertc.reporter.statistic;

import android.util.Log;
import android.util.LongSparseArray;

import com.netease.lava.api.Trace;
import com.netease.lava.api.model.stats.RTCEngineVideoSendSimulcastStats;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.yunxin.report.sdk.event.AbsHeartbeatEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Heartbeat event whose only state is the four sample collections; extraJson is the hook that
 * writes them into the report body.
 */
public class StatisticEvent extends AbsHeartbeatEvent {

    /**
     * Log tag passed to Trace.e in the catch block of every builder below.
     */
    public static final String TAG = "StatisticEvent";

    /**
     * One entry per sample; buildSysJson turns each field into a parallel array, so element k of
     * every sys array belongs to the same sample.
     */
    public ArrayList<StatisticSystemInfo> systemInfoList;
    /**
     * One entry per sample. buildTxJson reads every entry, while build6sTxJson keeps only indices
     * 2, 5, 8 and so on.
     */
    public ArrayList<StatisticTx> txStatsList;
    /**
     * Keyed by uid, each value holding that uid's samples in sample order. Both rx builders take
     * the sample count from the first uid's list and call get(i) on every other list, so each list
     * must hold at least that many entries, or get throws and the rest of that section is dropped.
     */
    public LongSparseArray<ArrayList<StatisticRx>> rxStatsList;
    /**
     * One entry per sample; either of its record and playback parts may be null, and buildAdmJson
     * skips a null part.
     */
    public ArrayList<StatisticAdm> admStatsList;

    /**
     * Stores the caller's collections by reference without copying, so the clear calls at the end
     * of extraJson empty the caller's objects as well.
     */
    public StatisticEvent(ArrayList<StatisticSystemInfo> systemInfoList,
        ArrayList<StatisticTx> txStatsList,
        LongSparseArray<ArrayList<StatisticRx>> rxStatsList,
        ArrayList<StatisticAdm> admStatsList) {
        this.systemInfoList = systemInfoList;
        this.txStatsList = txStatsList;
        this.rxStatsList = rxStatsList;
        this.admStatsList = admStatsList;
    }

    /**
     * Builds every section before clearing anything, because all builders read the same four
     * fields; clearing first would leave every section without samples. Each builder swallows its
     * own exceptions, so a failing section still gets its key, holding whatever was added before
     * the failure.
     */
    @Override
    public void extraJson(JSONObject parent) throws JSONException {

        JSONObject sysJsonObject = new JSONObject();
        JSONObject admJsonObject = new JSONObject();
        JSONArray txJsonArray = new JSONArray();
        JSONArray rxJsonArray = new JSONArray();
        // The arrays and objects are created here and attached to parent only after they are
        // filled; a builder that fails partway leaves its container empty or partly filled, never
        // missing.
        buildRxJson(rxJsonArray);
        buildTxJson(txJsonArray);
        buildSysJson(sysJsonObject);
        buildAdmJson(admJsonObject);
        parent.put("rx", rxJsonArray);
        parent.put("tx", txJsonArray);
        parent.put("sys", sysJsonObject);
        parent.put("adm", admJsonObject);

        //interval_6
        {
            // Second-level section with only rx and tx. Each builder keeps only every third sample
            // (indices 2, 5, 8 ...) and reports fields the full-rate rx and tx sections do not
            // include.
            JSONObject interval6 = new JSONObject();
            JSONArray txJsonArray6 = new JSONArray();
            build6sTxJson(txJsonArray6);
            JSONArray rxJsonArray6 = new JSONArray();
            build6sRxJson(rxJsonArray6);

            interval6.put("rx", rxJsonArray6);
            interval6.put("tx", txJsonArray6);
            parent.put("interval_6", interval6);
        }

        // Runs only after all six builders, so each reads the full data. Because the fields are
        // shared references, the caller's buffers are emptied too, and a second extraJson call on
        // this event would find no samples.
        if (systemInfoList != null) {
            systemInfoList.clear();
        }
        if (txStatsList != null) {
            txStatsList.clear();
        }
        if (rxStatsList != null) {
            rxStatsList.clear();
        }
        if (admStatsList != null) {
            admStatsList.clear();
        }
    }

    /**
     * Convenience entry point: wraps the four collections in a new event and hands it to
     * PluginManager.reportEvent. The lists are passed by reference, so if extraJson later runs on
     * the event it clears these same objects.
     */
    public static void commit(ArrayList<StatisticSystemInfo> systemInfoList,
        ArrayList<StatisticTx> txStatsList,
        LongSparseArray<ArrayList<StatisticRx>> rxStatsList,
        ArrayList<StatisticAdm> admStatsList) {
        PluginManager.reportEvent(new StatisticEvent(systemInfoList, txStatsList, rxStatsList, admStatsList));
    }

    /**
     * Transposes per-uid time series into one JSON object per sample index. The outer loop walks
     * sample indices, the inner loop walks uids, and each field becomes an array with one element
     * per uid. Example: uids 11 and 22 with three samples each give three objects, each with
     * "uid": [11, 22] and every other array of length two in the same order. Exceptions are
     * logged, and objects already appended to rxJsonArray stay there.
     */
    private void buildRxJson(JSONArray rxJsonArray) {
        try {
            // The first uid's list decides how many sample objects are produced; if it is null,
            // the rx array stays empty.
            ArrayList<StatisticRx> firstStatList = rxStatsList.valueAt(0);
            if (firstStatList == null) {
                return;
            }
            // One pass per sample index; the fresh arrays below collect that sample's value for
            // every uid.
            for (int i = 0 ; i < firstStatList.size() ; i++) {
                JSONArray rxUidJsonArray = new JSONArray();
                JSONArray rxVideoPackLostRateJsonArray = new JSONArray();
                JSONArray rxVideoBytesJsonArray = new JSONArray();

                JSONArray videoFpsJsonArray = new JSONArray();
                JSONArray videoPlisJsonArray = new JSONArray();
                JSONArray videoStuckDurationJsonArray = new JSONArray();
                JSONArray videoDecodeDurationJsonArray = new JSONArray();
                JSONArray videoDelayJsonArray = new JSONArray();
                JSONArray videoBwJsonArray = new JSONArray();
                JSONArray videoRxTkbpsArray = new JSONArray();

                JSONArray videoRxKbpsArray = new JSONArray();
                JSONArray videoRetxKbpsArray = new JSONArray();
                JSONArray videoFecKbpsArray = new JSONArray();
                JSONArray videoRemainLostRatArray = new JSONArray();
                JSONArray videoFecRepArray = new JSONArray();
                JSONArray videoRtxRepArray = new JSONArray();

                JSONArray videoStuckLowCountArray = new JSONArray();
                JSONArray videoStuckHighCountArray = new JSONArray();
                JSONArray videoStuckLowTimeArray = new JSONArray();
                JSONArray videoStuckHighTimeArray = new JSONArray();
                JSONArray videoRecvFrameRateArray = new JSONArray();
                JSONArray videoRttArray = new JSONArray();
                JSONArray videoTargetDelayArray = new JSONArray();
                JSONArray videoTargetDelayJitterArray = new JSONArray();
                JSONArray videoMinRtxDelayArray = new JSONArray();
                JSONArray videoSyncDelayArray = new JSONArray();

                JSONArray audioRxBytesJsonArray = new JSONArray();
                JSONArray audioRxPackLostRateJsonArray = new JSONArray();
                JSONArray audioRxStuckDurationJsonArray = new JSONArray();
                JSONArray audioRxDelayJsonArray = new JSONArray();
                JSONArray audioOutputLevelJsonArray = new JSONArray();
                JSONArray audioNormalSampleJsonArray = new JSONArray();
                JSONArray audioExpandJsonArray = new JSONArray();
                JSONArray audioExpandRateJsonArray = new JSONArray();

                JSONArray audioTargetDelayArray = new JSONArray();
                JSONArray audioDecLostRateArray = new JSONArray();
                JSONArray audioRttArray = new JSONArray();
                JSONArray audioActualDelayArray = new JSONArray();
                JSONArray audioTargetDelayJitterArray = new JSONArray();
                JSONArray audioMinRtxDelayArray = new JSONArray();
                JSONArray audioSyncDelayArray = new JSONArray();
                JSONArray audioFecRepArray = new JSONArray();
                JSONArray audioRedRepArray = new JSONArray();
                JSONArray audioReTransRepArray = new JSONArray();
                JSONArray audioDtxRateArray = new JSONArray();
                JSONArray audioMaxJitterPeakDelayArray = new JSONArray();
                JSONArray audioMaxIatPacketsArray = new JSONArray();
                JSONArray audioPlayDiffTimeArray = new JSONArray();

                JSONArray rxTkbpsJsonArray = new JSONArray();
                JSONArray audioRedJsonArray = new JSONArray();
                JSONArray audioReTransJsonArray = new JSONArray();
                JSONArray audioTxTkbpsArray = new JSONArray();

                // LongSparseArray keeps its keys in ascending order, so within every sample object
                // the uid array and all value arrays line up by the same position j.
                for (int j = 0 ; j < rxStatsList.size() ; j++) {
                    long uid = rxStatsList.keyAt(j);
                    ArrayList<StatisticRx> statisticRxList = rxStatsList.valueAt(j);
                    // Assumes every uid's list is at least as long as the first one; a shorter
                    // list makes get(i) throw, which ends the whole rx build through the catch
                    // below.
                    StatisticRx statisticRx = statisticRxList.get(i);
                    StatisticRx.VideoRxStats videoRxStats = statisticRx.videoRxStats;
                    // A missing video part is replaced by a default-constructed instance rather
                    // than skipped, so every array still receives exactly one element per uid and
                    // stays aligned with the uid array.
                    if (videoRxStats == null) {
                        videoRxStats = new StatisticRx.VideoRxStats();
                    }
                    rxUidJsonArray.put(uid);
                    // Multiplies by 8 to turn the bytes-per-second field into bits per second;
                    // 2000 bytes per second becomes 16000 under v_bps.
                    rxVideoBytesJsonArray.put(videoRxStats.bytesRecvPerSec * 8);
                    rxVideoPackLostRateJsonArray.put(videoRxStats.packetsLostRate);

                    videoFpsJsonArray.put(videoRxStats.framerate);
                    videoPlisJsonArray.put(videoRxStats.plisSent);
                    videoStuckDurationJsonArray.put(videoRxStats.stuckDurationMs);
                    videoBwJsonArray.put(videoRxStats.availableReceiveBandwidth);
                    videoDecodeDurationJsonArray.put(videoRxStats.averageDecodingTimeMs);
                    videoDelayJsonArray.put(videoRxStats.currentDelayMs);
                    videoRxTkbpsArray.put(videoRxStats.transmitBitrate);

                    videoRxKbpsArray.put(videoRxStats.mediaBitrate);
                    videoRetxKbpsArray.put(videoRxStats.retransmitBitrate);
                    videoFecKbpsArray.put(videoRxStats.fecBitrate);
                    videoRemainLostRatArray.put(videoRxStats.remainLostRate);
                    videoFecRepArray.put(videoRxStats.fecRapairRate);
                    videoRtxRepArray.put(videoRxStats.retransRepairRate);
                    videoStuckLowCountArray.put(videoRxStats.stuckLowCount);
                    videoStuckHighCountArray.put(videoRxStats.stuckHighCount);
                    videoStuckLowTimeArray.put(videoRxStats.stuckLowDurationMs);
                    videoStuckHighTimeArray.put(videoRxStats.stuckHighDurationMs);
                    videoRecvFrameRateArray.put(videoRxStats.recvFrameRate);
                    videoRttArray.put(videoRxStats.rtt);
                    videoTargetDelayArray.put(videoRxStats.targetDelay);
                    videoTargetDelayJitterArray.put(videoRxStats.targetJitterDelay);
                    videoMinRtxDelayArray.put(videoRxStats.minRtxDelay);
                    videoSyncDelayArray.put(videoRxStats.syncDelay);



                    // Same substitution as for video: a null audio part still contributes one
                    // default element per array, keeping positions aligned with uid.
                    StatisticRx.AudioRxStats audioRxStats = statisticRx.audioRxStats;
                    if (audioRxStats == null) {
                        audioRxStats = new StatisticRx.AudioRxStats();
                    }
                    // Same bytes-to-bits conversion as the video rate: 500 bytes per second is
                    // reported as 4000 under a_bps.
                    audioRxBytesJsonArray.put(audioRxStats.bytesRecvPerSec * 8);
                    audioRxPackLostRateJsonArray.put(audioRxStats.packetsLostRate);
                    audioOutputLevelJsonArray.put(audioRxStats.outputLevel);
                    audioNormalSampleJsonArray.put(audioRxStats.decodingNormal);
                    audioExpandJsonArray.put(audioRxStats.decodingPLC);
                    audioExpandRateJsonArray.put(audioRxStats.decodingPLCCNG);
                    audioRxStuckDurationJsonArray.put(audioRxStats.stuckDurationMs);
                    audioRxDelayJsonArray.put(audioRxStats.currentDelayMs);


                    audioTargetDelayArray.put(audioRxStats.targetDelayMs);
                    audioDecLostRateArray.put(audioRxStats.packetsPlayLostRate);
                    audioRttArray.put(audioRxStats.rtt);
                    audioActualDelayArray.put(audioRxStats.actualJitterDelay);
                    audioTargetDelayJitterArray.put(audioRxStats.targetJitterDelay);
                    audioMinRtxDelayArray.put(audioRxStats.minRtxDelay);
                    audioSyncDelayArray.put(audioRxStats.syncDelay);
                    audioFecRepArray.put(audioRxStats.audioFecRepairRate);
                    audioRedRepArray.put(audioRxStats.redRepairRat);
                    audioReTransRepArray.put(audioRxStats.reTransmitRepairRate);
                    audioDtxRateArray.put(audioRxStats.audioDtxRate);
                    audioMaxJitterPeakDelayArray.put(audioRxStats.maxJitterPeakDelayMs);
                    audioMaxIatPacketsArray.put(audioRxStats.maxIatPackets);
                    audioPlayDiffTimeArray.put(audioRxStats.audioPlayDiffTime);

                    rxTkbpsJsonArray.put(audioRxStats.transmitMediaBitrate);
                    audioRedJsonArray.put(audioRxStats.audioRedBitrate);
                    audioReTransJsonArray.put(audioRxStats.retransmitBitrate);
                    audioTxTkbpsArray.put(audioRxStats.transmitBitrate);

                }

                // Attaches all parallel arrays for this sample index under short wire keys; every
                // array here has exactly rxStatsList.size() elements.
                JSONObject rxJson = new JSONObject();
                rxJson.put("uid", rxUidJsonArray);
                rxJson.put("v_bps", rxVideoBytesJsonArray);
                rxJson.put("v_stuck", videoStuckDurationJsonArray);
                rxJson.put("v_p_lost_r", rxVideoPackLostRateJsonArray);
                rxJson.put("v_dec_ms", videoDecodeDurationJsonArray);
                rxJson.put("v_delay", videoDelayJsonArray);
                rxJson.put("v_fps", videoFpsJsonArray);
                rxJson.put("v_plis", videoPlisJsonArray);

                rxJson.put("v_bw_kbps", videoBwJsonArray);
                rxJson.put("v_rx_tkbps", videoRxTkbpsArray);
                rxJson.put("v_rx_kbps", videoRxKbpsArray);
                rxJson.put("v_retx_kbps", videoRetxKbpsArray);
                rxJson.put("v_fec_kbps", videoFecKbpsArray);
                rxJson.put("v_re_lost_r", videoRemainLostRatArray);
                rxJson.put("v_fec_rep", videoFecRepArray);
                rxJson.put("v_rtx_rep", videoRtxRepArray);

                rxJson.put("v_stuck_l_c", videoStuckLowCountArray);
                rxJson.put("v_stuck_h_c", videoStuckHighCountArray);
                rxJson.put("v_stuck_l_t", videoStuckLowTimeArray);
                rxJson.put("v_stuck_h_t", videoStuckHighTimeArray);
                rxJson.put("v_recv_fps", videoRecvFrameRateArray);
                rxJson.put("v_d_rtt", videoRttArray);
                rxJson.put("v_tar_delay", videoTargetDelayArray);
                rxJson.put("v_tar_jitter_delay", videoTargetDelayJitterArray);

                rxJson.put("v_min_rtx_delay", videoMinRtxDelayArray);
                rxJson.put("v_sync_delay", videoSyncDelayArray);

                rxJson.put("a_p_lost_r", audioRxPackLostRateJsonArray);
                rxJson.put("a_stuck", audioRxStuckDurationJsonArray);
                rxJson.put("a_delay", audioRxDelayJsonArray);
                rxJson.put("a_p_volume", audioOutputLevelJsonArray);

                rxJson.put("a_d_nor", audioNormalSampleJsonArray);
                rxJson.put("a_d_plc", audioExpandJsonArray);
                rxJson.put("a_d_plccng", audioExpandRateJsonArray);


                rxJson.put("a_bps", audioRxBytesJsonArray);
                rxJson.put("a_tar_delay", audioTargetDelayArray);
                rxJson.put("a_dec_lost_r", audioDecLostRateArray);
                rxJson.put("a_d_rtt", audioRttArray);
                rxJson.put("a_act_jitter_delay", audioActualDelayArray);
                rxJson.put("a_tar_jitter_delay", audioTargetDelayJitterArray);
                rxJson.put("a_min_rtx_delay", audioMinRtxDelayArray);
                rxJson.put("a_sync_delay", audioSyncDelayArray);
                rxJson.put("a_fec_rep", audioFecRepArray);
                rxJson.put("a_red_rep", audioRedRepArray);
                rxJson.put("a_rtx_rep", audioReTransRepArray);
                rxJson.put("a_dtx_rate", audioDtxRateArray);
                rxJson.put("a_tar_peak_delay", audioMaxJitterPeakDelayArray);
                rxJson.put("a_max_iat", audioMaxIatPacketsArray);
                rxJson.put("a_play_diff_time", audioPlayDiffTimeArray);

                rxJson.put("a_rx_kbps", rxTkbpsJsonArray);
                rxJson.put("a_red_kbps", audioRedJsonArray);
                rxJson.put("a_retx_kbps", audioReTransJsonArray);
                rxJson.put("a_rx_tkbps", audioTxTkbpsArray);
                // One object per sample index, appended in ascending index order so array position
                // equals sample position.
                rxJsonArray.put(rxJson);
            }
        } catch (Exception e) {
            // The error is logged and the method returns; objects for sample indices completed
            // before the failure remain in rxJsonArray.
            Trace.e(TAG, "buildRxJson error: " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Unlike the rx section, builds a single object in which every array holds one element per
     * sample, in the order of txStatsList. The object is appended only after all keys are set, so
     * any exception leaves txJsonArray empty.
     */
    private void buildTxJson(JSONArray txJsonArray) {
        try {
            JSONArray txVideoPackLostRateJsonArray = new JSONArray();
            JSONArray txVideoEncodeDelayJsonArray = new JSONArray();

            JSONArray videoFpsJsonArray = new JSONArray();
            JSONArray videoPlisJsonArray = new JSONArray();
            JSONArray videoRttJsonArray = new JSONArray();
            JSONArray videoBwJsonArray = new JSONArray();
            JSONArray videoTargetEncBitrateJsonArray = new JSONArray();
            JSONArray videoActualEncBitrateJsonArray = new JSONArray();
            JSONArray videoTxTkBpsArray = new JSONArray();


            JSONArray videoRexTKbpsArray = new JSONArray();
            JSONArray videoDelayArray = new JSONArray();
            JSONArray videoFecBitrateArray = new JSONArray();
            JSONArray videoGccbwArray = new JSONArray();
            JSONArray videoGccLossBwArray = new JSONArray();
            JSONArray videoPadRateArray = new JSONArray();
            JSONArray videokFecRateArray = new JSONArray();
            JSONArray videodFecRateArray = new JSONArray();

            JSONArray videoHashHitArray = new JSONArray();
            JSONArray videoCrossHitArray = new JSONArray();
            JSONArray videoFpsCpuArray = new JSONArray();
            JSONArray videoFpsQpArray = new JSONArray();
            JSONArray videoResCpuArray = new JSONArray();
            JSONArray videoResQpArray = new JSONArray();
            // Left null until some sample carries simulcast layers, so the v_simulcast key can be
            // omitted when none do.
            JSONArray videoSimulcastStatArray = null;

            JSONArray txAudioPackLostRateJsonArray = new JSONArray();
            JSONArray txVolumeJsonArray = new JSONArray();
            JSONArray audioRttJsonArray = new JSONArray();


            JSONArray audioTxKbpsArray = new JSONArray();
            JSONArray audioReTransJsonArray = new JSONArray();
            JSONArray txApmAecDelayJsonArray = new JSONArray();
            JSONArray txApmVolumeJsonArray = new JSONArray();
            JSONArray txAecDelayAvgArray = new JSONArray();
            JSONArray txNearInArray = new JSONArray();
            JSONArray audioRedJsonArray = new JSONArray();
            JSONArray redLayersArray = new JSONArray();
            JSONArray aecDtdArray = new JSONArray();

            // Iterates every sample; a null txStatsList throws here and leaves the tx array empty
            // through the catch.
            for (StatisticTx statisticTx : txStatsList) {
                StatisticTx.VideoTxStats videoTxStats = statisticTx.videoTxStats;
                // A missing video part becomes a default-constructed instance, so each video array
                // still gets one element for this sample.
                if (videoTxStats == null) {
                    videoTxStats = new StatisticTx.VideoTxStats();
                }
                txVideoPackLostRateJsonArray.put(videoTxStats.packetsLostRate);
                txVideoEncodeDelayJsonArray.put(videoTxStats.averageEncodingTimeMs);

                videoFpsJsonArray.put(videoTxStats.framerate);
                videoPlisJsonArray.put(videoTxStats.plisReceived);
                videoRttJsonArray.put(videoTxStats.rtt);
                videoBwJsonArray.put(videoTxStats.availableSendBandwidth);
                videoTargetEncBitrateJsonArray.put(videoTxStats.targetEncBitrate);
                videoActualEncBitrateJsonArray.put(videoTxStats.actualEncBitrate);
                videoTxTkBpsArray.put(videoTxStats.transmitBitrate);


                videoRexTKbpsArray .put(videoTxStats.retransmitBitrate);
                videoDelayArray .put(videoTxStats.bucketDelay);
                videoFecBitrateArray .put(videoTxStats.fecBitrate);
                videoGccbwArray .put(videoTxStats.gccDelayBaseBandwidth);
                videoGccLossBwArray .put(videoTxStats.gccLossBaseBandwidth);
                videoPadRateArray .put(videoTxStats.paddingBitrate);
                videokFecRateArray .put(videoTxStats.kFECRate);
                videodFecRateArray .put(videoTxStats.dFECRate);
                videoHashHitArray .put(videoTxStats.hashHint);
                videoCrossHitArray .put(videoTxStats.crossHint);
                videoFpsCpuArray .put(videoTxStats.fpsCPU);
                videoFpsQpArray .put(videoTxStats.fpsQP);
                videoResCpuArray .put(videoTxStats.resCPU);
                videoResQpArray .put(videoTxStats.resQP);
                // Only samples with a non-empty layer list add an entry to v_simulcast. If samples
                // 0 and 2 of three have layers, v_simulcast has two entries, so its index k need
                // not match index k of the other tx arrays.
                if (videoTxStats.simulcastStats != null && videoTxStats.simulcastStats.size() > 0) {
                    if (videoSimulcastStatArray == null) {
                        videoSimulcastStatArray = new JSONArray();
                    }
                    // Holds one object per simulcast layer of this sample, in the order the layer
                    // list returns them.
                    JSONArray layerInfo = new JSONArray();
                    for (RTCEngineVideoSendSimulcastStats stats : videoTxStats.simulcastStats) {
                        JSONObject layerInfoObj = new JSONObject();
                        layerInfoObj.put("lv", stats.getLevel());
                        layerInfoObj.put("b_s", stats.getLayerBytesSent());
                        layerInfoObj.put("enc_qp", stats.getLayerQpMax());
                        layerInfoObj.put("enc_tar_kbps", stats.getLayerTargetEncodeBitrate());
                        // Width and height are joined into one string; a 1280 by 720 layer gives
                        // "1280x720".
                        layerInfoObj.put("res", "" + stats.getLayerWidth() + "x" + stats.getLayerHeight());
                        layerInfoObj.put("enc_avg_frame_qp", stats.getLayerAvgFrameQP());
                        layerInfoObj.put("bit_tar_frame", stats.getLayerFrameTargetBit());
                        layerInfoObj.put("bit_act_frame", stats.getLayerFrameTotalBit());
                        layerInfoObj.put("enc_avg_block_qp", stats.getLayerEncodeAvgBlockQp());
                        layerInfoObj.put("enc_lp_count", stats.getLayerEncodeNumSmallPCount());
                        layerInfoObj.put("enc_complexity", stats.getLayerEncodeComplexity());
                        layerInfoObj.put("enc_avg_low_qp", stats.getLayerEncAvgLineQp());
                        layerInfo.put(layerInfoObj);
                    }
                    JSONObject layers = new JSONObject();
                    layers.put("layers", layerInfo);
                    // Each sample's layers are wrapped as {"layers": [...]} before being added.
                    videoSimulcastStatArray.put(layers);
                }

                StatisticTx.AudioTxStats audioTxStats = statisticTx.audioTxStats;
                // Same default substitution for audio, keeping each audio array's length equal to
                // the number of samples.
                if (audioTxStats == null) {
                    audioTxStats = new StatisticTx.AudioTxStats();
                }
                txAudioPackLostRateJsonArray.put(audioTxStats.packetsLostRate);
                txVolumeJsonArray.put(audioTxStats.inputLevel);
                audioRttJsonArray.put(audioTxStats.rtt);
                txApmAecDelayJsonArray.put(audioTxStats.apmAecDelayMs);
                txApmVolumeJsonArray.put(audioTxStats.apmOutLevel);
                txAecDelayAvgArray.put(audioTxStats.aecDelayAvg);
                txNearInArray.put(audioTxStats.nearInLevel);


                audioTxKbpsArray.put(audioTxStats.transmitBitrate);
                audioReTransJsonArray.put(audioTxStats.retransmitBitrate);
                audioRedJsonArray.put(audioTxStats.redBitrate);
                redLayersArray.put(audioTxStats.redLayers);
                aecDtdArray.put(audioTxStats.aecDtd);

            }

            // The single tx object; all arrays are attached here after the loop has filled them.
            JSONObject txJson = new JSONObject();
            txJson.put("v_p_lost_r", txVideoPackLostRateJsonArray);
            txJson.put("v_enc_ms", txVideoEncodeDelayJsonArray);
            txJson.put("v_fps", videoFpsJsonArray);
            txJson.put("v_plis", videoPlisJsonArray);
            txJson.put("v_rtt", videoRttJsonArray);
            txJson.put("v_bw_kbps", videoBwJsonArray);

            txJson.put("v_tar_kbps", videoTargetEncBitrateJsonArray);
            txJson.put("v_rel_kbps", videoActualEncBitrateJsonArray);
            txJson.put("v_tx_kbps", videoTxTkBpsArray);
            txJson.put("v_retx_kbps", videoRexTKbpsArray);
            txJson.put("v_delay", videoDelayArray);
            txJson.put("v_fec_kbps", videoFecBitrateArray);
            txJson.put("v_gcc_delay_bw", videoGccbwArray);
            txJson.put("v_gcc_loss_bw", videoGccLossBwArray);

            txJson.put("v_pad_kbps", videoPadRateArray);
            txJson.put("v_kfec_rate", videokFecRateArray);
            txJson.put("v_dfec_rate", videodFecRateArray);
            txJson.put("v_hash_hit", videoHashHitArray);
            txJson.put("v_cross_hit", videoCrossHitArray);
            txJson.put("v_fps_cpu", videoFpsCpuArray);
            txJson.put("v_fps_qp", videoFpsQpArray);
            txJson.put("v_res_cpu", videoResCpuArray);
            txJson.put("v_res_qp", videoResQpArray);
            // The key appears only when at least one sample had simulcast layers.
            if (videoSimulcastStatArray != null) {
                txJson.put("v_simulcast", videoSimulcastStatArray);
            }

            txJson.put("a_p_lost_r", txAudioPackLostRateJsonArray);
            txJson.put("a_cap_volume", txVolumeJsonArray);
            txJson.put("a_rtt", audioRttJsonArray);
            txJson.put("a_tx_kbps", audioTxKbpsArray);
            txJson.put("a_retx_kbps", audioReTransJsonArray);

            txJson.put("apm_aec_delay", txApmAecDelayJsonArray);
            txJson.put("apm_out_vol", txApmVolumeJsonArray);
            txJson.put("a_aec_delay", txAecDelayAvgArray);
            txJson.put("a_nearin_lv", txNearInArray);
            txJson.put("a_red_kbps", audioRedJsonArray);

            txJson.put("a_aec_dtd", aecDtdArray);

            // Appending last means a failure above never adds a half-built object.
            txJsonArray.put(txJson);
        } catch (Exception e) {
            Trace.e(TAG, "buildTxJson error: " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Writes one array per system metric, each holding one element per sample in list order. The
     * keys are set only after the loop, so an exception while reading samples leaves sysJson with
     * no keys.
     */
    private void buildSysJson(JSONObject sysJson) {
        try {
            JSONArray sysStatsCpuTotalUsageJsonArray = new JSONArray();
            JSONArray sysStatsCpuAppUsageJsonArray = new JSONArray();
            JSONArray sysStatsAppMaxPhysJsonArray = new JSONArray();
            JSONArray sysStatsAppMemoryUsageJsonArray = new JSONArray();
            JSONArray sysStatsAppMemoryLoadJsonArray = new JSONArray();

            // A null systemInfoList throws here and is caught below, leaving the sys object empty.
            for (StatisticSystemInfo statisticSystemInfo : systemInfoList) {
                sysStatsCpuTotalUsageJsonArray.put(statisticSystemInfo.cpuTotalUsage);
                sysStatsCpuAppUsageJsonArray.put(statisticSystemInfo.cpuAppUsage);
                sysStatsAppMaxPhysJsonArray.put(statisticSystemInfo.appMaxPhys);
                sysStatsAppMemoryUsageJsonArray.put(statisticSystemInfo.appMemoryUsage);
                sysStatsAppMemoryLoadJsonArray.put(statisticSystemInfo.appMemoryLoad);
            }
            // Each key takes the array built from the field read in the matching put above.
            sysJson.put("cpu_total", sysStatsCpuTotalUsageJsonArray);
            sysJson.put("cpu_idle", sysStatsCpuAppUsageJsonArray);
            sysJson.put("mem_total", sysStatsAppMaxPhysJsonArray);
            sysJson.put("mem_workingSet", sysStatsAppMemoryUsageJsonArray);
            sysJson.put("mem_load", sysStatsAppMemoryLoadJsonArray);
        } catch (Exception e) {
            Trace.e(TAG, "buildSysJson error: " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Writes parallel arrays for the record side (a_r_ prefix) and the playback side (a_p_ prefix)
     * of each audio device sample.
     */
    private void buildAdmJson(JSONObject admJson) {
        try {
            JSONArray admRecCallbacks = new JSONArray();
            JSONArray admRecSamples = new JSONArray();
            JSONArray admRecRateInPercent = new JSONArray();
            JSONArray admRecCallbackIntervalTime = new JSONArray();
            JSONArray admRecHwCallbacks = new JSONArray();
            JSONArray admRecHandlerTime = new JSONArray();

            JSONArray admPlayCallbacks = new JSONArray();
            JSONArray admPlaySamples = new JSONArray();
            JSONArray admPlayRateInPercent = new JSONArray();
            JSONArray admPlayCallbackIntervalTime = new JSONArray();
            JSONArray admPlayHwCallbacks = new JSONArray();
            JSONArray admPlayHandlerTime = new JSONArray();

            for (StatisticAdm statisticAdm : admStatsList) {
                // Record and playback are checked independently, so the a_r_ and a_p_ arrays can
                // differ in length: with three samples where one has no playback part, the record
                // arrays get three elements and the playback arrays two.
                if (statisticAdm.recordAudioDeviceStats != null) {
                    admRecCallbacks.put(statisticAdm.recordAudioDeviceStats.callbacks);
                    admRecSamples.put(statisticAdm.recordAudioDeviceStats.samples);
                    admRecRateInPercent.put(statisticAdm.recordAudioDeviceStats.rateInPercent);
                    admRecCallbackIntervalTime.put(statisticAdm.recordAudioDeviceStats.callbackIntervalTime);
                    admRecHwCallbacks.put(statisticAdm.recordAudioDeviceStats.hwCallbacks);
                    admRecHandlerTime.put(statisticAdm.recordAudioDeviceStats.handlerTime);
                }
                if (statisticAdm.playAudioDeviceStats != null) {
                    admPlayCallbacks.put(statisticAdm.playAudioDeviceStats.callbacks);
                    admPlaySamples.put(statisticAdm.playAudioDeviceStats.samples);
                    admPlayRateInPercent.put(statisticAdm.playAudioDeviceStats.rateInPercent);
                    admPlayCallbackIntervalTime.put(statisticAdm.playAudioDeviceStats.callbackIntervalTime);
                    admPlayHwCallbacks.put(statisticAdm.playAudioDeviceStats.hwCallbacks);
                    admPlayHandlerTime.put(statisticAdm.playAudioDeviceStats.handlerTime);
                }
            }

            // Keys are set only after the loop, so an exception while reading samples leaves
            // admJson without these keys.
            admJson.put("a_r_cs", admRecCallbacks);
            admJson.put("a_r_ss", admRecSamples);
            admJson.put("a_r_rp", admRecRateInPercent);
            admJson.put("a_r_cbit", admRecCallbackIntervalTime);
            admJson.put("a_r_hwcs", admRecHwCallbacks);
            admJson.put("a_r_hdt", admRecHandlerTime);

            admJson.put("a_p_cs", admPlayCallbacks);
            admJson.put("a_p_ss", admPlaySamples);
            admJson.put("a_p_rp", admPlayRateInPercent);
            admJson.put("a_p_cbit", admPlayCallbackIntervalTime);
            admJson.put("a_p_hwcs", admPlayHwCallbacks);
            admJson.put("a_p_hdt", admPlayHandlerTime);

        } catch (Exception e) {
            Trace.e(TAG, "buildAdmJson error: " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Builds one object for the interval_6 tx section from every third sample, with frame-drop
     * counts and audio redundancy layers.
     */
    private void build6sTxJson(JSONArray txJson) {
        try {
            JSONObject rawTxInfo = new JSONObject();

            JSONArray videoFpsDropEncCapArray = new JSONArray();
            JSONArray videoFpsDropEncQueArray = new JSONArray();
            JSONArray videoFpsDropEncArray = new JSONArray();
            JSONArray videoFpsDropRateArray = new JSONArray();

            JSONArray audioRedLayersArray = new JSONArray();

            // The sample count is read once; all indices below are bounded by it.
            int size = txStatsList.size();
            for (int i = 0 ; i < size ; i++) {
                // Keeps only indices where i % 3 == 2. With 7 samples it keeps 2 and 5; with 2 or
                // fewer it keeps none, and the object is still added with empty arrays.
                if (i % 3 != 2) {
                    continue;
                }
                StatisticTx statisticTx = txStatsList.get(i);

                StatisticTx.VideoTxStats videoTxStats = statisticTx.videoTxStats;

                // A missing video part is replaced by a default instance so the video arrays keep
                // one element per kept sample.
                if (videoTxStats == null) {
                    videoTxStats = new StatisticTx.VideoTxStats();
                }
                videoFpsDropEncCapArray.put(videoTxStats.fpsDropCap);
                videoFpsDropEncQueArray.put(videoTxStats.fpsDropEncQue);
                videoFpsDropEncArray.put(videoTxStats.fpsDropEnc);
                videoFpsDropRateArray.put(videoTxStats.fpsDropRate);

                StatisticTx.AudioTxStats audioTxStats = statisticTx.audioTxStats;
                // Same default substitution for audio, so a_red_layers has as many elements as the
                // video arrays.
                if (audioTxStats == null) {
                    audioTxStats = new StatisticTx.AudioTxStats();
                }

                audioRedLayersArray.put(audioTxStats.redLayers);
            }
            rawTxInfo.put("a_red_layers", audioRedLayersArray);
            rawTxInfo.put("v_fps_drop_cap", videoFpsDropEncCapArray);
            rawTxInfo.put("v_fps_drop_encque", videoFpsDropEncQueArray);
            rawTxInfo.put("v_fps_drop_enc", videoFpsDropEncArray);
            rawTxInfo.put("v_fps_drop_rate", videoFpsDropRateArray);
            // Exactly one object is appended on success, even when no sample was kept.
            txJson.put(rawTxInfo);
        } catch (Exception e) {
            Trace.e(TAG, "build6sTxJson error: " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Rx counterpart of build6sTxJson: one object per kept sample index (2, 5, 8 ...), each
     * holding the uid array and two frame-rate arrays across all uids. It reads the same structure
     * as buildRxJson and needs the same list lengths.
     */
    private void build6sRxJson(JSONArray rxJsonArray) {
        try {
            // The first uid's list fixes the sample count, as in buildRxJson; if it is null, no
            // interval objects are added.
            ArrayList<StatisticRx> firstStatList = rxStatsList.valueAt(0);
            if (firstStatList == null) {
                return;
            }
            int size = firstStatList.size();
            for (int i = 0 ; i < size ; i++) {
                // Same every-third filter as the tx side: 9 samples give objects for indices 2, 5
                // and 8.
                if (i % 3 != 2) {
                    continue;
                }
                JSONArray rxUidJsonArray = new JSONArray();
                JSONArray rxVideoFpsToRendArray = new JSONArray();
                JSONArray rxVideoRendFpsArray = new JSONArray();

                int statsSize = rxStatsList.size();
                // Uids come back in ascending key order, so the three arrays of each object line
                // up by position.
                for (int j = 0 ; j < statsSize ; j++) {
                    long uid = rxStatsList.keyAt(j);
                    ArrayList<StatisticRx> statisticRxList = rxStatsList.valueAt(j);
                    // A uid list shorter than the first one makes get(i) throw, which stops the
                    // loop and leaves only the objects already added.
                    StatisticRx statisticRx = statisticRxList.get(i);
                    StatisticRx.VideoRxStats videoRxStats = statisticRx.videoRxStats;
                    if (videoRxStats == null) {
                        // Substituting a default instance keeps one value per uid in both
                        // frame-rate arrays.
                        videoRxStats = new StatisticRx.VideoRxStats();
                    }
                    rxUidJsonArray.put(uid);
                    rxVideoFpsToRendArray.put(videoRxStats.toRenderFrameRate);
                    rxVideoRendFpsArray.put(videoRxStats.renderFrameRate);
                }

                JSONObject rxJson = new JSONObject();
                rxJson.put("uid", rxUidJsonArray);
                rxJson.put("v_to_rend_fps", rxVideoFpsToRendArray);
                rxJson.put("v_rend_fps", rxVideoRendFpsArray);
                // Objects are appended in ascending sample index order.
                rxJsonArray.put(rxJson);
            }
        } catch (Exception e) {
            // Logs the failure; objects completed before the exception stay in rxJsonArray.
            Trace.e(TAG, "buildRxJson error: " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }
}
