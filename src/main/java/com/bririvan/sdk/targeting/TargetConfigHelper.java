/*
 * Picks one targeting option from the global ad config for a slot, a DSP and a template, then
 * turns it into either a click decision or a GeneralConfig holding shake sensitivity, an app
 * optimisation switch and a splash click-area expansion. Both public paths run the same two-pass
 * search. The first pass looks for an open option whose slot id equals the given code id. Failing
 * that, the second looks for an open option with an empty slot id that lists the template id. In
 * either pass a DSP entry of 1, or an empty DSP list, matches any DSP, and the chosen option only
 * takes effect inside its start/end window, with ratio settings applied through one random draw
 * from PlatformUtils.
 */
package com.bririvan.sdk.targeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.model.GeneralConfig;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields; every method is static and reads the config from SdkManager.getAdConfig() on
 * each call.
 */
public class TargetConfigHelper {
    /**
     * 通用点击配置
     *
     * @param codeId 广告位Id
     * @param dspId DSP Id
     * @param templateId 模板Id
     * @param logPrefix 日志前缀
     * @return 是否允许点击
     */
    public static boolean shouldSkipClick(String codeId, long dspId, int templateId, String logPrefix) {
        // 日志前缀处理
        logPrefix += "通用点击配置->";

        // Any Throwable in the lookup is caught below, and the method falls through to return
        // true. This includes the NullPointerException from codeId.equals when codeId is null.
        try {

            //获取全局广告配置
            AdConfig globalConfig = SdkManager.getAdConfig();

            //判断全局配置是否存在
            if (null != globalConfig) {

                // 获取定向配置列表
                List<Config.NewTargetOption> newOptions = globalConfig.getNewTargetOptions();
                //数组是否为空
                if (null != newOptions && newOptions.size() > 0) {
                    // Set only by the slot-specific pass; while it stays false the template-based
                    // default pass runs.
                    boolean codeIdExist = false;
                    // Holds the first matching option from whichever pass succeeds; null
                    // afterwards means neither pass matched and the method ends at the final
                    // return true.
                    Config.NewTargetOption option = null;
                    //循环匹配广告位ID
                    for (int i = 0; i < newOptions.size(); i++) {
                        // 获取点击配置列表子列表
                        Config.NewTargetOption innerOption = newOptions.get(i);
                        //空对象，默认开关未开则跳出本轮循环
                        if (null == innerOption || !innerOption.getOpen()) {
                            // Both passes ignore null or closed entries, so a disabled
                            // slot-specific option lets the search fall back to a default option.
                            continue;
                        }
                        //广告位ID是否匹配
                        if (codeId.equals(innerOption.getAdSlotId())) {
                            //获取dsp配置列表列表
                            List<Integer> dspList = new ArrayList<>(innerOption.getDspIdList());
                            //二级空对象，默认dsp id为1
                            if (dspList.isEmpty()) {
                                // The placeholder 1 goes into the local copy made above, not into
                                // the option's own DSP list, so an option with no DSPs behaves
                                // like one listing only the wildcard 1.
                                dspList.add(1);
                            }
                            //分别匹配dsp id
                            for (Integer dsp : dspList) {
                                // An entry of 1 matches every DSP; any other entry must equal
                                // dspId. Example: list [1] matches dspId 7, while list [5, 9]
                                // matches dspId 9 but not 7.
                                if (dsp != 1 && dspId != dsp) {
                                    continue;
                                }
                                // The first qualifying DSP entry ends the search, so later options
                                // for the same slot are never looked at and list order decides
                                // which option wins.
                                codeIdExist = true;
                                option = innerOption;
                                Logger.logError(logPrefix + "找到广告位点击详细配置 : \n" + option + "广告位Id: " + codeId);
                                break;
                            }
                        }
                        //广告位存在，跳出循环
                        if (codeIdExist) {
                            // Without this outer break a later option for the same slot could
                            // overwrite option.
                            break;
                        }
                    }

                    //未找到适配的广告位id
                    if (!codeIdExist) {
                        // Index of the matched default option, used only as a found flag to break
                        // out of the template and option loops; it stays -1 when nothing matches.
                        int matchedIndex = -1;
                        //适配默认的广告位id
                        for (int i = 0; i < newOptions.size(); i++) {
                            // 获取点击配置列表子列表
                            Config.NewTargetOption innerOption = newOptions.get(i);
                            //总开关是否开启
                            if (null == innerOption || !innerOption.getOpen()) {
                                continue;
                            }
                            //是否存在默认的点击广告位ID
                            if (!TextUtils.isEmpty(innerOption.getAdSlotId())) {
                                // Only options with an empty slot id serve as defaults; options
                                // tied to some other slot id are skipped.
                                continue;
                            }
                            //获取默认广告位templateId list
                            List<Long> templateList = innerOption.getTemplateIdList();
                            // A template match whose DSP list does not fit dspId does not stop the
                            // search: the loop moves on to the next template entry and then to the
                            // next option.
                            for (long template : templateList) {
                                //是否匹配templateId
                                if (templateId == template) {
                                    //获取默认广告id匹配的dsp list
                                    List<Integer> dspList = new ArrayList<>(innerOption.getDspIdList());
                                    //二级空对象，默认dsp id为1
                                    if (dspList.isEmpty()) {
                                        dspList.add(1);
                                    }
                                    //分别匹配dsp id
                                    for (Integer dsp : dspList) {
                                        // Same DSP rule as the slot-specific pass: 1 is a
                                        // wildcard, and any other value must equal dspId.
                                        if (dsp != 1 && dspId != dsp) {
                                            continue;
                                        }
                                        //广告位匹配成功
                                        matchedIndex = i;
                                        option = innerOption;
                                        Logger.logError(logPrefix + "找到广告默认点击配置 : \n" + option + "广告位Id: " + codeId);
                                        break;
                                    }
                                }
                                //广告位存在，跳出循环
                                if (matchedIndex >= 0) {
                                    break;
                                }
                            }
                            // Ends the option loop once a default has matched, keeping the
                            // earliest matching default in list order.
                            if (matchedIndex >= 0) {
                                //广告位存在，跳出循环
                                break;
                            }
                        }
                    }
                    //获取当前时间戳
                    long currentTS = System.currentTimeMillis();

                    //当配置存在时
                    if (null != option) {
                        // 在开启时间之前
                        String openTime = option.getStartTime();
                        //不为空
                        if (!TextUtils.isEmpty(openTime)) {
                            // The window is half-open, so only once the current time reaches the
                            // start time does the ratio logic run. Before it, the method returns
                            // true at once.
                            long statTime = PlatformUtils.parseTime(openTime);
                            if (currentTS < statTime) {
                                Logger.logError(logPrefix + "开启时间未到 : " + openTime);
                                return true;
                            }
                        }
                        // 在关闭时间之后
                        String closeTime = option.getEndTime();
                        //不为空
                        if (!TextUtils.isEmpty(closeTime)) {
                            long endTime = PlatformUtils.parseTime(closeTime);
                            // The end time itself already counts as closed, so currentTS equal to
                            // endTime returns true.
                            if (currentTS >= endTime) {
                                Logger.logError(logPrefix + "关闭时间已到 : " + closeTime);
                                return true;
                            }
                        }

                        // The reduce value is compared against a draw bounded by 10000; zero or a
                        // negative value skips the draw and returns true.
                        int decreaseRatio = option.getClickReduceValue();
                        Logger.logInfo(logPrefix + "减少比是 " + decreaseRatio);
                        if (decreaseRatio > 0) {
                            //生成随机数
                            int randomNum = PlatformUtils.randomInt(10000);
                            Logger.logInfo(logPrefix + "生成的随机数是 : " + randomNum);
                            // Returns true when the value is below 10000 and the draw is at most
                            // 10000 minus the value. Example: a value of 2500 gives a threshold of
                            // 7500, so a draw of 7000 returns true and 8000 returns false. A value
                            // of 10000 or more always returns false.
                            return decreaseRatio < 10000 && randomNum <= 10000 - decreaseRatio;
                        } else {
                            //未配置减少比，直接允许点击
                            return true;
                        }
                    } else {
                        // This branch and the other logging branches below all end at the final
                        // return true.
                        Logger.logError(logPrefix + "循环查找完,未找到符合要求的配置");
                    }
                } else {
                    Logger.logError(logPrefix + "列表为空");
                }

            } else {
                Logger.logError(logPrefix + "获取全局广告配置为空");
            }
        } catch (Throwable e) {
            // Failures are only logged, and the caller still gets the default result.
            Logger.logError(logPrefix + "发生异常 :" + e);
        }

        // Result when the config is missing, the list is empty, no option matches or an exception
        // was thrown.
        return true;
    }

    /**
     * Passes null context and view, so the click-area expansion in resolveGeneralConfig never
     * happens for this entry point. Sensitivity and the optimisation switch are still resolved.
     */
    public static GeneralConfig getGeneralConfig(int templateId, long dspId, String codeId,
                                                 String logPrefix) {
        return resolveGeneralConfig(null, null, templateId, dspId, codeId, logPrefix);
    }

    /**
     * 摇一摇配置&开屏点击放大
     *
     * @param templateId 模板Id，开屏模板为60002
     * @param codeId 广告位Id
     * @param logPrefix 日志前缀
     */
    public static GeneralConfig resolveGeneralConfig(Context context, View view, int templateId, long dspId, String codeId,
                                                     String logPrefix) {
        // 日志前缀处理
        logPrefix += "通用定向配置->";

        // Created before the try so that every exit returns this object with at least its default
        // sensitivity set. This covers the early time-window returns and the exception path.
        GeneralConfig result = new GeneralConfig();
        try {
            Logger.logInfo(logPrefix + "开始查找配置的广告位Id: " + codeId);

            //设置默认灵敏度
            if (templateId == 60002) {
                //开屏模板默认灵敏度为80
                result.setGyroscopeSensitivity(80);
            } else {
                // Template 60002, which the javadoc names as the splash template, starts at
                // sensitivity 80, and every other template starts at 0. These defaults remain when
                // no option matches or the window is closed.
                result.setGyroscopeSensitivity(0);
            }

            //获取全局广告配置
            AdConfig globalConfig = SdkManager.getAdConfig();

            //判断全局配置是否存在
            if (null != globalConfig) {

                // 获取定向配置列表
                List<Config.NewTargetOption> newOptions = globalConfig.getNewTargetOptions();
                //数组是否为空
                if (null != newOptions && newOptions.size() > 0) {
                    // Same slot-specific pass as in shouldSkipClick: the first open option with
                    // this slot id and a fitting DSP entry wins.
                    boolean codeIdExist = false;
                    Config.NewTargetOption option = null;
                    //循环匹配广告位ID
                    for (int i = 0; i < newOptions.size(); i++) {
                        // 获取点击配置列表子列表
                        Config.NewTargetOption innerOption = newOptions.get(i);
                        //空对象，默认开关未开则跳出本轮循环
                        if (null == innerOption || !innerOption.getOpen()) {
                            continue;
                        }
                        //广告位ID是否匹配
                        if (codeId.equals(innerOption.getAdSlotId())) {
                            //获取dsp配置列表列表
                            List<Integer> dspList = new ArrayList<>(innerOption.getDspIdList());
                            //二级空对象，默认dsp id为1
                            if (dspList.isEmpty()) {
                                // The local copy gets the wildcard 1, so an option without DSPs
                                // matches every dspId.
                                dspList.add(1);
                            }
                            //分别匹配dsp id
                            for (Integer dsp : dspList) {
                                if (dsp != 1 && dspId != dsp) {
                                    continue;
                                }
                                codeIdExist = true;
                                option = innerOption;
                                Logger.logError(logPrefix + "找到广告位详细配置 : \n" + option + "广告位Id: " + codeId);
                                break;
                            }
                        }
                        //广告位存在，跳出循环
                        if (codeIdExist) {
                            break;
                        }
                    }

                    //未找到适配的广告位id
                    if (!codeIdExist) {
                        // Template-based default pass, the same as in shouldSkipClick, run only
                        // when no slot-specific option matched.
                        int matchedIndex = -1;
                        //适配默认的广告位id
                        for (int i = 0; i < newOptions.size(); i++) {
                            // 获取点击配置列表子列表
                            Config.NewTargetOption innerOption = newOptions.get(i);
                            //总开关是否开启
                            if (null == innerOption || !innerOption.getOpen()) {
                                continue;
                            }
                            //是否存在默认的点击广告位ID
                            if (!TextUtils.isEmpty(innerOption.getAdSlotId())) {
                                continue;
                            }
                            //获取默认广告位templateId list
                            List<Long> templateList = innerOption.getTemplateIdList();
                            for (long template : templateList) {
                                //是否匹配templateId
                                if (templateId == template) {
                                    //获取默认广告id匹配的dsp list
                                    List<Integer> dspList = new ArrayList<>(innerOption.getDspIdList());
                                    //二级空对象，默认dsp id为1
                                    if (dspList.isEmpty()) {
                                        dspList.add(1);
                                    }
                                    //分别匹配dsp id
                                    for (Integer dsp : dspList) {
                                        if (dsp != 1 && dspId != dsp) {
                                            continue;
                                        }
                                        //广告位匹配成功
                                        matchedIndex = i;
                                        option = innerOption;
                                        Logger.logError(logPrefix + "找到默认广告配置 : \n" + option + "广告位Id: " + codeId);
                                        break;
                                    }
                                }
                                //广告位存在，跳出循环
                                if (matchedIndex >= 0) {
                                    break;
                                }
                            }
                            if (matchedIndex >= 0) {
                                //广告位存在，跳出循环
                                break;
                            }
                        }
                    }

                    //当配置存在时
                    if (null != option) {
                        //获取当前时间戳
                        long currentTS = System.currentTimeMillis();
                        // 在开启时间之前
                        String openTime = option.getStartTime();
                        //不为空
                        if (!TextUtils.isEmpty(openTime)) {
                            // The start is inclusive and the end exclusive, as in shouldSkipClick.
                            // Outside the window the result keeps only its template default
                            // sensitivity, and the optimisation switch is not set here.
                            long statTime = PlatformUtils.parseTime(openTime);
                            if (currentTS < statTime) {
                                Logger.logError(logPrefix + "开启时间未到 : " + openTime);
                                return result;
                            }
                        }
                        // 在关闭时间之后
                        String closeTime = option.getEndTime();
                        //不为空
                        if (!TextUtils.isEmpty(closeTime)) {
                            long endTime = PlatformUtils.parseTime(closeTime);
                            if (currentTS >= endTime) {
                                Logger.logError(logPrefix + "关闭时间已到 : " + closeTime);
                                return result;
                            }
                        }

                        // Any non-zero value turns the switch on; it is set for every in-window
                        // option, whatever the ratio draw gives.
                        boolean isOptimizeOpen = option.getAppEvokeOptimization() != 0;
                        Logger.logInfo(logPrefix + "app优化开关 : " + isOptimizeOpen);
                        result.setAppOptimizeSwitch(isOptimizeOpen);

                        // Compared against the single draw below, so that draw decides both
                        // whether the configured sensitivity applies and whether the click
                        // expansion applies.
                        int ratio = option.getRatio();
                        Logger.logInfo(logPrefix + "生效比例是万分之 " + ratio);

                        //生成随机数
                        int randomNum = PlatformUtils.randomInt(10000);
                        // One draw is shared by the sensitivity check and the click-expansion
                        // check, so the ratio part of both either passes together or fails
                        // together.
                        Logger.logInfo(logPrefix + "生成的随机数是 : " + randomNum);

                        // A non-numeric sensitivity throws from Integer.valueOf and is caught
                        // here. That leaves the template default in place and still lets the
                        // click-expansion step run.
                        try {
                            String sensitivity = option.getGyroscopeSensitivity();
                            if (!TextUtils.isEmpty(sensitivity)) {
                                int value = Integer.valueOf(sensitivity);
                                if (value > 0) {
                                    //随机数不大于生效比例才设置新的灵敏度
                                    if (ratio > 0 && randomNum <= ratio) {
                                        // Example: with ratio 3000, a draw of 2999 applies the
                                        // configured value and a draw of 3001 does not. A ratio of
                                        // 0 never applies it.
                                        result.setGyroscopeSensitivity(value);
                                    } else {
                                        //非开屏摇一摇
                                        if (templateId != 60002) {
                                            // For the splash template a failed draw keeps the
                                            // default 80, so only non-splash templates are
                                            // switched off here.
                                            result.setGyroscopeSensitivity(0);
                                            Logger.logError(logPrefix + "随机数未达到生效比例,摇一摇功能关闭");
                                        }
                                    }
                                } else {
                                    //配置陀螺仪灵敏度不大于0，关闭此功能
                                    result.setGyroscopeSensitivity(0);
                                }
                            }
                        } catch (Throwable throwable) {
                            Logger.logError(logPrefix + "陀螺仪配置异常 : " + throwable);
                        }

                        //开屏模板且摇一摇功能不生效时
                        if (templateId == 60002 && result.getGyroscopeSensitivity() == 0) {

                            //获取开屏模板点击放大配置
                            int enlargeValue = option.getClickEnlargeValue();
                            // For the splash template, sensitivity reaches 0 only when the
                            // configured sensitivity parses to 0 or less. Expansion then also
                            // needs a context, a view, a positive enlarge value and the shared
                            // draw within the ratio.
                            if (null != context && null != view && enlargeValue > 0 && ratio > 0 && randomNum <= ratio) {
                                //获取按钮高度
                                int height = (int) context.getResources().getDimension(R.dimen.dm_splash_click_btn_height);
                                // The pixel dimension is cast to int, so a height under one pixel
                                // becomes 0 and the expansion is skipped.
                                if (height > 0) {
                                    //按钮的高度 / 2 * 放大倍数 = 最终放大值
                                    int enlargeSize = (height / 2) * enlargeValue;

                                    // The height is halved with integer division before
                                    // multiplying: a height of 101 and an enlarge value of 3 give
                                    // 50 * 3 = 150 pixels.
                                    Logger.logDebug(logPrefix + "按钮的点击放大倍数为 " + enlargeValue + " , 放大值 = " + enlargeSize);

                                    // A product that overflows int to zero or below lands in the
                                    // error branch instead of reaching expandTouchArea.
                                    if (enlargeSize > 0) {
                                        //将点击区域进行放大
                                        PlatformUtils.expandTouchArea(view, enlargeSize);
                                        Logger.logInfo(logPrefix + "万分之 " + ratio + " 用户区域点击放大,设置完成");
                                    } else {
                                        Logger.logError(logPrefix + "点击区域放大计算出的放大值出错,功能不生效");
                                    }
                                } else {
                                    Logger.logError(logPrefix + "点击区域放大,获取按钮高度失败,功能不生效");
                                }
                            } else {
                                // Logged whenever any precondition above fails, including the null
                                // context and view that getGeneralConfig always passes.
                                Logger.logError(logPrefix + "点击区域放大功能不生效");
                            }
                        }

                    } else {
                        Logger.logError(logPrefix + "循环查找完,未找到符合要求的配置");
                    }
                } else {
                    Logger.logError(logPrefix + "列表为空");
                }
            } else {
                Logger.logError(logPrefix + "获取全局广告配置为空");
            }
        } catch (Throwable e) {
            // An exception keeps whatever fields were set before it, so the result may carry the
            // default sensitivity alongside a partly applied option.
            Logger.logError(logPrefix + "发生异常 : " + e);
        }

        // Reached by every path except the two early returns for the time window.
        Logger.logInfo(logPrefix + "解析完成 : " + result);
        return result;
    }
}
