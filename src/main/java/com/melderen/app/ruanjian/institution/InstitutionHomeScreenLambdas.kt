/*
 * Gathers forty references to institution home screen lambda objects into one object, so callers
 * reach each through a numbered field such as InstitutionHomeScreenLambdas.lambda5 instead of
 * naming the target. Each field is an internal val set during the object's initialization and
 * never reassigned.
 */
package com.melderen.app.ruanjian.institution

/**
 * Shared singleton composable lambda instances of the institution home screens.
 */
internal object InstitutionHomeScreenLambdas {
    /**
     * Only here and in lambda1 does the field number equal the target's suffix, so look each field
     * up rather than assuming they match.
     */
    internal val lambda1 = InstitutionHomeScreenLambda1
    /**
     * The target suffix is the field name's position when all forty names are sorted as strings:
     * lambda1, lambda10 through lambda19, then lambda2 in twelfth place, hence 12.
     */
    internal val lambda2 = InstitutionHomeScreenLambda12
    internal val lambda3 = InstitutionHomeScreenLambda23
    internal val lambda4 = InstitutionHomeScreenLambda34
    internal val lambda5 = InstitutionHomeScreenLambda36
    internal val lambda6 = InstitutionHomeScreenLambda37
    internal val lambda7 = InstitutionHomeScreenLambda38
    internal val lambda8 = InstitutionHomeScreenLambda39
    internal val lambda9 = InstitutionHomeScreenLambda40
    /**
     * lambda10 through lambda19 take targets 2 through 11 because they sort directly after
     * lambda1.
     */
    internal val lambda10 = InstitutionHomeScreenLambda2
    internal val lambda11 = InstitutionHomeScreenLambda3
    internal val lambda12 = InstitutionHomeScreenLambda4
    internal val lambda13 = InstitutionHomeScreenLambda5
    internal val lambda14 = InstitutionHomeScreenLambda6
    internal val lambda15 = InstitutionHomeScreenLambda7
    internal val lambda16 = InstitutionHomeScreenLambda8
    internal val lambda17 = InstitutionHomeScreenLambda9
    internal val lambda18 = InstitutionHomeScreenLambda10
    internal val lambda19 = InstitutionHomeScreenLambda11
    internal val lambda20 = InstitutionHomeScreenLambda13
    internal val lambda21 = InstitutionHomeScreenLambda14
    internal val lambda22 = InstitutionHomeScreenLambda15
    internal val lambda23 = InstitutionHomeScreenLambda16
    internal val lambda24 = InstitutionHomeScreenLambda17
    internal val lambda25 = InstitutionHomeScreenLambda18
    internal val lambda26 = InstitutionHomeScreenLambda19
    internal val lambda27 = InstitutionHomeScreenLambda20
    internal val lambda28 = InstitutionHomeScreenLambda21
    internal val lambda29 = InstitutionHomeScreenLambda22
    internal val lambda30 = InstitutionHomeScreenLambda24
    internal val lambda31 = InstitutionHomeScreenLambda25
    internal val lambda32 = InstitutionHomeScreenLambda26
    internal val lambda33 = InstitutionHomeScreenLambda27
    internal val lambda34 = InstitutionHomeScreenLambda28
    internal val lambda35 = InstitutionHomeScreenLambda29
    internal val lambda36 = InstitutionHomeScreenLambda30
    internal val lambda37 = InstitutionHomeScreenLambda31
    internal val lambda38 = InstitutionHomeScreenLambda32
    internal val lambda39 = InstitutionHomeScreenLambda33
    /**
     * lambda40 sorts right after lambda4 (target 34), so it takes 35, and lambda5 to lambda9
     * follow with 36 to 40.
     */
    internal val lambda40 = InstitutionHomeScreenLambda35
}
