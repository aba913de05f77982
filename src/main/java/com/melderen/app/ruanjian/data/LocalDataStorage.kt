/*
 * Stores the app's data as JSON strings in one private SharedPreferences file, using a shared Gson
 * instance to turn maps and objects into text and back. init must run before any other call; until
 * then prefs is unset, and while most methods catch the exception, log it and fall back to an
 * empty or zero result, clearAllData and hasData have no try block and throw. Updates to a single
 * teacher, institution or record reload the whole stored map, change one entry and write the whole
 * map back. Institution certification records and drafts go through the generic saveData and
 * getData under keys built from the institution ID.
 */
package com.melderen.app.ruanjian.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melderen.app.ruanjian.institution.ImprovedInstitutionCertificationRecord
import com.melderen.app.ruanjian.institution.ImprovedInstitutionCertificationType
import com.melderen.app.ruanjian.institution.InstitutionCertificationStatus
import com.melderen.app.ruanjian.teacher.TeacherProfile

/**
 * 本地数据存储管理器
 * 使用SharedPreferences实现数据持久化
 */
object LocalDataStorage {
    
    /**
     * Changing this name opens a different preferences file, so data saved under the old name is
     * no longer read.
     */
    private const val PREF_NAME = "fenlarix_education_data"
    /**
     * hasData checks only these five fixed keys.
     */
    private const val KEY_CERTIFICATION_RECORDS = "certification_records"
    private const val KEY_TEACHER_PROFILES = "teacher_profiles"
    private const val KEY_CERTIFICATION_PROGRESS = "certification_progress"
    private const val KEY_TEACHER_INVESTED_FLOWERS = "teacher_invested_flowers"
    private const val KEY_INSTITUTION_FLOWER_BALANCES = "institution_flower_balances"
    
    private val gson = Gson()
    /**
     * Assigned only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    
    /**
     * 初始化本地存储
     */
    fun init(context: Context) {
        // Calling init again with the same name returns the same file, so repeat calls do no harm.
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
    
    /**
     * 保存认证记录数据
     * @param records Map<老师ID, Map<认证类型, 认证记录数据>>
     */
    fun saveCertificationRecords(records: Map<String, Map<String, Map<String, Any>>>) {
        try {
            val json = gson.toJson(records)
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a disk write failure is not reported here.
            prefs.edit().putString(KEY_CERTIFICATION_RECORDS, json).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 加载认证记录数据
     * @return Map<老师ID, Map<认证类型, 认证记录数据>>
     */
    fun getCertificationRecords(): Map<String, Map<String, Map<String, Any>>> {
        return try {
            // The null default separates "never saved" from a stored value.
            val json = prefs.getString(KEY_CERTIFICATION_RECORDS, null)
            if (json != null) {
                // The anonymous TypeToken subclass keeps the nested generic type at runtime;
                // without it Gson could not rebuild the map shape.
                val type = object : TypeToken<Map<String, Map<String, Map<String, Any>>>>() {}.type
                // The innermost values are typed Any, so Gson returns numbers there as Double: a
                // saved Int 3 comes back as 3.0.
                gson.fromJson(json, type) ?: emptyMap()
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Corrupt JSON yields an empty map, and the next save replaces the corrupt string.
            emptyMap()
        }
    }
    
    /**
     * 保存教师档案数据
     * @param profiles Map<老师ID, TeacherProfile>
     */
    fun saveTeacherProfiles(profiles: Map<String, TeacherProfile>) {
        try {
            val json = gson.toJson(profiles)
            prefs.edit().putString(KEY_TEACHER_PROFILES, json).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 加载教师档案数据
     * @return Map<老师ID, TeacherProfile>
     */
    fun getTeacherProfiles(): Map<String, TeacherProfile> {
        return try {
            val json = prefs.getString(KEY_TEACHER_PROFILES, null)
            if (json != null) {
                // Gson rebuilds each TeacherProfile by reflection from its JSON fields.
                val type = object : TypeToken<Map<String, TeacherProfile>>() {}.type
                gson.fromJson(json, type) ?: emptyMap()
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
    
    /**
     * 保存认证进度数据
     * @param progress Map<老师ID, 完成认证数量>
     */
    fun saveCertificationProgress(progress: Map<String, Int>) {
        try {
            val json = gson.toJson(progress)
            prefs.edit().putString(KEY_CERTIFICATION_PROGRESS, json).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 加载认证进度数据
     * @return Map<老师ID, 完成认证数量>
     */
    fun getCertificationProgress(): Map<String, Int> {
        return try {
            val json = prefs.getString(KEY_CERTIFICATION_PROGRESS, null)
            if (json != null) {
                // Values must parse as Int; if any one fails, the whole load falls back to an
                // empty map.
                val type = object : TypeToken<Map<String, Int>>() {}.type
                gson.fromJson(json, type) ?: emptyMap()
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
    
    /**
     * 保存单个老师的认证记录
     * @param teacherId 老师ID
     * @param certificationType 认证类型
     * @param data 认证记录数据
     */
    fun saveSingleCertificationRecord(
        teacherId: String, 
        certificationType: String, 
        data: Map<String, Any>
    ) {
        // Loaded maps are read-only, so they are copied before the change. Example: t1 holds type
        // A, and saving type B for t1 gives t1 → {A, B}. Saving A again replaces A's data
        // completely rather than merging it.
        val allRecords = getCertificationRecords().toMutableMap()
        val teacherRecords = allRecords[teacherId]?.toMutableMap() ?: mutableMapOf()
        teacherRecords[certificationType] = data
        allRecords[teacherId] = teacherRecords
        saveCertificationRecords(allRecords)
    }
    
    /**
     * 获取单个老师的认证记录
     * @param teacherId 老师ID
     * @param certificationType 认证类型
     * @return 认证记录数据或null
     */
    fun getSingleCertificationRecord(teacherId: String, certificationType: String): Map<String, Any>? {
        // Null when either the teacher or the certification type is missing. Numeric values come
        // back as Double.
        return getCertificationRecords()[teacherId]?.get(certificationType)
    }
    
    /**
     * 清除所有数据
     */
    fun clearAllData() {
        // Removes every key in the file, including institution records, drafts and any keys
        // written through saveData, not just the five fixed keys.
        prefs.edit().clear().apply()
    }
    
    /**
     * 保存老师已投资花朵数量
     * @param teacherId 老师ID
     * @param investedCount 已投资花朵数量
     */
    fun saveTeacherInvestedFlowerCount(teacherId: String, investedCount: Int) {
        try {
            // Same pattern of loading the whole map, changing one entry and writing it all back;
            // the other teachers' counts are kept.
            val allInvestedCounts = getTeacherInvestedFlowerCounts().toMutableMap()
            allInvestedCounts[teacherId] = investedCount
            val json = gson.toJson(allInvestedCounts)
            prefs.edit().putString(KEY_TEACHER_INVESTED_FLOWERS, json).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 加载老师已投资花朵数量
     * @param teacherId 老师ID
     * @return 已投资花朵数量，如果从未投资则返回0
     */
    fun getTeacherInvestedFlowerCount(teacherId: String): Int {
        return try {
            val allInvestedCounts = getTeacherInvestedFlowerCounts()
            // A teacher with no entry and one saved with 0 both return 0.
            allInvestedCounts[teacherId] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    
    /**
     * 加载所有老师的已投资花朵数量
     * @return Map<老师ID, 已投资花朵数量>
     */
    fun getTeacherInvestedFlowerCounts(): Map<String, Int> {
        return try {
            val json = prefs.getString(KEY_TEACHER_INVESTED_FLOWERS, null)
            if (json != null) {
                val type = object : TypeToken<Map<String, Int>>() {}.type
                gson.fromJson(json, type) ?: emptyMap()
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
    
    /**
     * 保存机构可用花朵余额
     */
    fun saveInstitutionFlowerBalance(institutionId: String, balance: Int) {
        try {
            // Reloads every institution's balance, so saving institution i1 leaves the other
            // institutions' entries unchanged.
            val allBalances = getAllInstitutionFlowerBalances().toMutableMap()
            allBalances[institutionId] = balance
            val json = gson.toJson(allBalances)
            prefs.edit().putString(KEY_INSTITUTION_FLOWER_BALANCES, json).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载机构可用花朵余额
     */
    fun getInstitutionFlowerBalance(institutionId: String): Int {
        return try {
            // An institution with no saved balance reads as 0.
            getAllInstitutionFlowerBalances()[institutionId] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 加载所有机构花朵余额
     */
    fun getAllInstitutionFlowerBalances(): Map<String, Int> {
        return try {
            val json = prefs.getString(KEY_INSTITUTION_FLOWER_BALANCES, null)
            if (json != null) {
                val type = object : TypeToken<Map<String, Int>>() {}.type
                gson.fromJson(json, type) ?: emptyMap()
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
    /**
     * 通用数据保存方法
     */
    fun saveData(key: String, data: Any) {
        try {
            // The key is chosen by the caller, so passing one of the fixed keys here would
            // overwrite that data.
            val json = gson.toJson(data)
            prefs.edit().putString(key, json).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通用数据获取方法
     */
    fun getData(key: String): Any? {
        return try {
            val json = prefs.getString(key, null)
            if (json != null) {
                // Any::class.java gives Gson no target type, so JSON objects come back as maps,
                // arrays as lists and numbers as Double.
                gson.fromJson(json, Any::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 通用数据删除方法
     */
    fun deleteData(key: String) {
        try {
            // Removing a key that is not present has no effect.
            prefs.edit().remove(key).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通用数据删除方法（别名）
     */
    fun removeData(key: String) {
        deleteData(key)
    }

    /**
     * 检查是否有数据
     * @return 是否有保存的数据
     */
    fun hasData(): Boolean {
        // Institution certification records, drafts and keys written through saveData are not
        // counted, so this can return false while such data exists.
        return prefs.contains(KEY_CERTIFICATION_RECORDS) || 
               prefs.contains(KEY_TEACHER_PROFILES) ||
               prefs.contains(KEY_CERTIFICATION_PROGRESS) ||
               prefs.contains(KEY_TEACHER_INVESTED_FLOWERS) ||
               prefs.contains(KEY_INSTITUTION_FLOWER_BALANCES)
    }

    // =======================
    // 机构认证相关功能
    // =======================

    /**
     * 保存机构认证记录
     */
    fun saveInstitutionCertificationRecords(
        institutionId: String, 
        records: List<ImprovedInstitutionCertificationRecord>
    ) {
        // One key per institution, holding the full list; each save replaces the whole list.
        val key = "institution_certification_${institutionId}"
        // Enums are stored by name, so renaming a constant makes older records fail to load and be
        // dropped on read.
        val recordsMap = records.map { record ->
            mapOf(
                "id" to record.id,
                "type" to record.type.name,
                "status" to record.status.name,
                "attemptCount" to record.attemptCount,
                "submittedData" to record.submittedData,
                "reviewComments" to record.reviewComments,
                "submittedAt" to record.submittedAt,
                "reviewedAt" to record.reviewedAt,
                "expiryDate" to record.expiryDate,
                "cost" to record.cost
            )
        }
        saveData(key, recordsMap)
    }

    /**
     * 获取机构认证记录
     */
    fun getInstitutionCertificationRecords(institutionId: String): List<ImprovedInstitutionCertificationRecord> {
        val key = "institution_certification_${institutionId}"
        // The cast only checks that the value is a List, not the element types. Anything else, or
        // a missing key, gives an empty list.
        val recordsData = getData(key) as? List<Map<String, Any>> ?: return emptyList()
        
        // A record with a missing type or status, or a name that valueOf does not recognise (which
        // throws IllegalArgumentException and is caught), is dropped rather than failing the whole
        // list. Other missing fields fall back to defaults: id "", attemptCount 0 and cost 0.0.
        return recordsData.mapNotNull { recordMap ->
            try {
                ImprovedInstitutionCertificationRecord(
                    id = recordMap["id"] as? String ?: "",
                    type = ImprovedInstitutionCertificationType.valueOf(recordMap["type"] as? String ?: return@mapNotNull null),
                    status = InstitutionCertificationStatus.valueOf(recordMap["status"] as? String ?: return@mapNotNull null),
                    attemptCount = (recordMap["attemptCount"] as? Number)?.toInt() ?: 0,
                    submittedData = (recordMap["submittedData"] as? Map<String, Any>) ?: emptyMap(),
                    reviewComments = recordMap["reviewComments"] as? String ?: "",
                    submittedAt = (recordMap["submittedAt"] as? Number)?.toLong(),
                    reviewedAt = (recordMap["reviewedAt"] as? Number)?.toLong(),
                    expiryDate = (recordMap["expiryDate"] as? Number)?.toLong(),
                    cost = (recordMap["cost"] as? Number)?.toDouble() ?: 0.0
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 保存机构认证草稿
     */
    fun saveInstitutionCertificationDraft(
        institutionId: String,
        certificationType: String,
        formData: Map<String, Any>
    ) {
        // The caller's map is copied, not modified. The three metadata entries overwrite any form
        // fields with the same names.
        val draftMap = formData.toMutableMap()
        draftMap["lastModified"] = System.currentTimeMillis()
        draftMap["institutionId"] = institutionId
        draftMap["certificationType"] = certificationType
        
        // Example: institution "i1" and type "A" give the key "institution_cert_draft_i1_A". The
        // get and clear methods must build the same string.
        val key = "institution_cert_draft_${institutionId}_$certificationType"
        saveData(key, draftMap)
    }

    /**
     * 获取机构认证草稿
     */
    fun getInstitutionCertificationDraft(
        institutionId: String,
        certificationType: String
    ): Map<String, Any> {
        val key = "institution_cert_draft_${institutionId}_$certificationType"
        // Returns empty when the draft is missing or not stored as an object. lastModified comes
        // back as a Double.
        return getData(key) as? Map<String, Any> ?: emptyMap()
    }

    /**
     * 清除机构认证草稿
     */
    fun clearInstitutionCertificationDraft(
        institutionId: String,
        certificationType: String
    ) {
        val key = "institution_cert_draft_${institutionId}_$certificationType"
        // Removing a draft that does not exist has no effect.
        removeData(key)
    }

    /**
     * 获取所有机构认证草稿
     */
    fun getAllInstitutionCertificationDrafts(institutionId: String): Map<String, Map<String, Any>> {
        val drafts = mutableMapOf<String, Map<String, Any>>()
        
        // Only names of ImprovedInstitutionCertificationType constants are checked, so drafts
        // saved under any other type string are not found here.
        ImprovedInstitutionCertificationType.values().forEach { certificationType ->
            val draft = getInstitutionCertificationDraft(institutionId, certificationType.name)
            // A saved draft always holds the three metadata entries, so an empty result means no
            // draft was found.
            if (draft.isNotEmpty()) {
                drafts[certificationType.name] = draft
            }
        }
        
        return drafts
    }

    /**
     * 清除机构所有认证草稿
     */
    fun clearAllInstitutionCertificationDrafts(institutionId: String) {
        // Attempts removal for every type, whether or not a draft exists.
        ImprovedInstitutionCertificationType.values().forEach { certificationType ->
            clearInstitutionCertificationDraft(institutionId, certificationType.name)
        }
    }
}
