/*
 * Collects periodic statistics snapshots into one of three rotating containers and hands a
 * container's accumulated lists to StatisticEvent.commit. addStatisticBean splits each bean into
 * system info, send, per-cid receive and audio-device stats and appends them to the current
 * container; commit flushes that container and moves on to the next. Calls are expected in the
 * order add, add, ..., commit.
 */
package com.netease.lava.nertc.reporter.statistic;

import android.util.LongSparseArray;

import java.util.ArrayList;

public class StatisticManager {
    /**
     * Three containers used round-robin; curIndex selects the one that receives adds and is
     * flushed on commit.
     */
    public StatisticContainer[] containerPool = new StatisticContainer[3];
    public int curIndex = 0;

    public StatisticManager() {
        for (int i = 0; i < containerPool.length; i++) {
            containerPool[i] = new StatisticContainer();
        }
    }

    private void addAdmStats(StatisticAdm admStats) {
        containerPool[curIndex].mAdmStatsList.add(admStats);
    }

    private void addRxStats(LongSparseArray<StatisticRx> rxStatsList) {
        LongSparseArray<ArrayList<StatisticRx>> mRxStatsList = containerPool[curIndex].mRxStatsList;
        int len = rxStatsList.size();
        for (int i = 0; i < len; ++i) {
            long cid = rxStatsList.keyAt(i);
            StatisticRx rxStats = rxStatsList.valueAt(i);
            // Receive stats are grouped by the cid key, each cid keeping a list that grows by one
            // entry per added bean.
            ArrayList<StatisticRx> rxStatsArrayList = mRxStatsList.get(cid);
            if (rxStatsArrayList == null) {
                rxStatsArrayList = new ArrayList<>();
            }
            rxStatsArrayList.add(rxStats);
            // The put is what stores a freshly created list; for an existing list it just writes
            // the same reference back.
            mRxStatsList.put(cid, rxStatsArrayList);
        }
    }

    private void addSystemInfo(StatisticSystemInfo systemInfo) {
        containerPool[curIndex].mSystemInfoList.add(systemInfo);
    }

    private void addTxStats(StatisticTx txStats) {
        containerPool[curIndex].mTxStatsList.add(txStats);
    }

    public void addStatisticBean(StatisticBean statisticBean) {
        addSystemInfo(statisticBean.getSystemInfo());
        addTxStats(statisticBean.getStatisticTx());
        addRxStats(statisticBean.getStatisticRxSparseArray());
        addAdmStats(statisticBean.getAdmStats());
    }

    public void commit() {
        // Each added bean contributes one send entry, so an empty send list means nothing was
        // added and the commit is skipped without advancing.
        if (containerPool[curIndex].mTxStatsList.isEmpty()) return;
        StatisticEvent.commit(containerPool[curIndex].mSystemInfoList, containerPool[curIndex].mTxStatsList, containerPool[curIndex].mRxStatsList, containerPool[curIndex].mAdmStatsList);

        // Advances cyclically: with three containers, index 2 wraps to 0 after its commit.
        curIndex = (curIndex + 1) % containerPool.length;
    }
}
