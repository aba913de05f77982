/*
 * Simulates an upload by choosing a placeholder file name and reporting the list with it appended
 * through onFilesChange. The name depends on the certification type and on how many files are
 * already in uploadedFiles. The first few uploads of each type get fixed names, and later ones get
 * a name numbered from the list size.
 */
package com.melderen.app.ruanjian.institution

internal class FileUploadAddAction(
    private val certificationType: InstitutionTeacherCertificationType,
    private val uploadedFiles: List<String>,
    private val onFilesChange: (List<String>) -> Unit
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // 模拟文件上传
        val newFile = when (certificationType) {
            InstitutionTeacherCertificationType.EDUCATION -> {
                when (uploadedFiles.size) {
                    0 -> "学历证书.pdf"
                    1 -> "学位证书.pdf"
                    2 -> "成绩单.pdf"
                    else -> "学历材料${uploadedFiles.size + 1}.pdf"
                }
            }
            InstitutionTeacherCertificationType.TEACHING_CERTIFICATE -> {
                when (uploadedFiles.size) {
                    0 -> "教师资格证.pdf"
                    1 -> "普通话证书.pdf"
                    else -> "教资材料${uploadedFiles.size + 1}.pdf"
                }
            }
            InstitutionTeacherCertificationType.WORK_EXPERIENCE -> {
                when (uploadedFiles.size) {
                    0 -> "工作证明.pdf"
                    1 -> "在职证明.pdf"
                    2 -> "离职证明.pdf"
                    else -> "工作材料${uploadedFiles.size + 1}.pdf"
                }
            }
            InstitutionTeacherCertificationType.AWARDS -> {
                when (uploadedFiles.size) {
                    0 -> "获奖证书.pdf"
                    1 -> "荣誉证书.pdf"
                    else -> "获奖材料${uploadedFiles.size + 1}.pdf"
                }
            }
            // FENLARIX_SCORE has one fixed name, then falls back to numbered names starting at
            // 评分补充材料2.pdf.
            InstitutionTeacherCertificationType.FENLARIX_SCORE -> {
                when (uploadedFiles.size) {
                    0 -> "评分材料.pdf"
                    else -> "评分补充材料${uploadedFiles.size + 1}.pdf"
                }
            }
            InstitutionTeacherCertificationType.PERSONAL_PROFILE -> {
                when (uploadedFiles.size) {
                    0 -> "身份证件.pdf"
                    1 -> "个人照片.jpg"
                    else -> "个人材料${uploadedFiles.size + 1}.pdf"
                }
            }
        }
        // Builds a new list and leaves uploadedFiles unchanged, so the caller must store the
        // result before the next upload counts it.
        onFilesChange(uploadedFiles + newFile)
    }
}
