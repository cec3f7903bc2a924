package com.example.jingpinji.model.bean

/**
 * The ad settings: ad_type picks the ad stack (1 ZJ, 2 Pangle/GroMore, 3 Turbo/MK), ad_code the
 * stack's placement ids, and close_max how many unrewarded reward-video closes still pay a task.
 */
class AdStateEmtity(
    val ad_type: Int,
    val ad_code: AdCode,
    val close_max: Int
) {
    class AdCode(
        val android: Codes
    )

    class Codes(
        val insert_screen: String,
        val motivation_video: String,
        val banner: String
    )
}
