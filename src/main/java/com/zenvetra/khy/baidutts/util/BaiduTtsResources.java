/*
 * Locates the two model files a text-to-speech engine needs: a text model shared by every speaker,
 * and one voice model picked by a speaker code. Each file is made to exist under a temporary
 * directory, copied out of the app assets when it is absent. The constructor sets that directory
 * and then calls selectSpeaker. selectSpeaker resolves both paths through resolveModelPath, and
 * the getters return the resulting absolute paths.
 */
package com.zenvetra.khy.baidutts.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.zenvetra.driver.common.constant.AppFileDir;
import com.zenvetra.driver.common.utils.FileUtils;
import com.zenvetra.driver.common.utils.LogcatUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class BaiduTtsResources implements TtsConstants {

    private final String logTag = "baidu_tts";

    private AssetManager assets;

    /**
     * tmp目录
     */
    private String tmpDirPath;

    /**
     * 离线资源全路径
     */
    private String voiceModelPath;

    /**
     * 文本模型全路径
     */
    private String textModelPath;

    private static HashMap<String, Boolean> cache = new HashMap<>();

    public BaiduTtsResources(Context context, String speaker) throws IOException {
        assets = context.getApplicationContext().getApplicationContext().getAssets();
        tmpDirPath = AppFileDir.INSTANCE.getBAIBU_TTS_TMP_PATH();
        // Runs last because resolveModelPath builds on tmpDirPath, which must already be set.
        selectSpeaker(speaker);
    }


    /**
     * Builds the path by plain concatenation, so it names a file inside the directory only if
     * tmpDirPath ends with a separator. An existing file is reused as is, and only a missing one
     * is copied. The path is returned whether or not the copy succeeded.
     */
    private String resolveModelPath(String fileName) {
        String absolutePath = tmpDirPath + fileName;
        File file = new File(absolutePath);
        if (!file.exists()) {
            File copiedFile = FileUtils.INSTANCE.copyAssetsToFile(fileName, tmpDirPath, fileName);
            if (copiedFile.exists()) {
                LogcatUtils.INSTANCE.d(logTag, "copyAssetsFile:" + "success");
            } else {
                LogcatUtils.INSTANCE.d(logTag, "copyAssetsFile:" + "fail");
            }
        }
        return absolutePath;
    }

    public String getVoiceModelPath() {
        return voiceModelPath;
    }

    public String getTextModelPath() {
        return textModelPath;
    }


    /**
     * Matches the codes M, F, X and Y exactly and case-sensitively. A null or any other code
     * leaves the voice name empty, so the voice path becomes tmpDirPath alone. It can be called
     * again to switch voice, and each call re-resolves both paths.
     */
    public void selectSpeaker(String speaker) {
        String bd_etts_common_speech_m15_mand_eng_high_am =
                "bd_etts_common_speech_m15_mand_eng_high_am-mgc_v3.6.0_20190117.dat";
        String bd_etts_common_speech_f7_mand_eng_high_am =
                "bd_etts_common_speech_f7_mand_eng_high_am-mgc_v3.6.0_20190117.dat";
        String bd_etts_common_speech_yyjw_mand_eng_high_am =
                "bd_etts_common_speech_yyjw_mand_eng_high_am-mgc_v3.6.0_20190117.dat";
        String bd_etts_common_speech_as_mand_eng_high_am =
                "bd_etts_common_speech_as_mand_eng_high_am-mgc_v3.6.0_20190117.dat";


        // Only the voice model depends on the speaker; the text model below is the same for every
        // code.
        String voiceModelName = "";
        if ("M".equals(speaker)) {
            voiceModelName = bd_etts_common_speech_m15_mand_eng_high_am;
        }
        else if ("F".equals(speaker)) {
            voiceModelName = bd_etts_common_speech_f7_mand_eng_high_am;
        } else if ("X".equals(speaker)) {
            voiceModelName = bd_etts_common_speech_yyjw_mand_eng_high_am;
        } else if ("Y".equals(speaker)) {
            voiceModelName = bd_etts_common_speech_as_mand_eng_high_am;
        } else {
            LogcatUtils.INSTANCE.e(logTag, "copyAssetsFile:" + "success");
        }

        // 获取文本模型路径
        textModelPath = resolveModelPath(
                "bd_etts_common_text_txt_all_mand_eng_middle_big_v3.4.2_20190710.dat");
        voiceModelPath = resolveModelPath(voiceModelName);
    }
}
