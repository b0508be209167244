/*
 * Table of palette constants, each produced by passing a long literal to ColorUtils.fromArgb and
 * kept as a long. Each field is set by a method call, so none is a compile-time constant. All of
 * them are filled in declaration order when MaterialColors is first initialized, and other classes
 * read them at run time instead of inlining the numbers. Changing fromArgb therefore changes every
 * entry at once. Many fields repeat an earlier literal, so editing one entry does not update its
 * duplicates.
 */
package unnamed;

/**
 * Declared abstract and holding only static fields, so it serves as a constant holder that cannot
 * be instantiated directly; entries are read as MaterialColors.paletteColorNNN.
 */
public abstract class MaterialColors {
   /**
    * Every literal in the table is above Integer.MAX_VALUE, so each needs the L suffix; without it
    * the source does not compile. The literal here reappears unchanged in paletteColor133.
    */
   public static final long paletteColor001 = ColorUtils.fromArgb(4285357583L);
   /**
    * This is the largest literal in the table and it recurs in many fields, here at every fourth
    * entry up to paletteColor014. Searching for the number finds every copy that must change
    * together.
    */
   public static final long paletteColor002 = ColorUtils.fromArgb(4294967295L);
   /**
    * The literals of this field and the next reappear in reverse order: paletteColor108 holds
    * paletteColor004's value and paletteColor109 holds this one.
    */
   public static final long paletteColor003 = ColorUtils.fromArgb(4294500999L);
   public static final long paletteColor004 = ColorUtils.fromArgb(4283647488L);
   public static final long paletteColor005 = ColorUtils.fromArgb(4284898880L);
   public static final long paletteColor006 = ColorUtils.fromArgb(4294967295L);
   /**
    * The same reversal links 007 and 008 with 113 and 112, 011 and 012 with 117 and 116, and 015
    * and 016 with 121 and 120.
    */
   public static final long paletteColor007 = ColorUtils.fromArgb(4293845692L);
   public static final long paletteColor008 = ColorUtils.fromArgb(4283320106L);
   public static final long paletteColor009 = ColorUtils.fromArgb(4282607182L);
   public static final long paletteColor010 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor011 = ColorUtils.fromArgb(4291161294L);
   public static final long paletteColor012 = ColorUtils.fromArgb(4281093688L);
   public static final long paletteColor013 = ColorUtils.fromArgb(4290386458L);
   public static final long paletteColor014 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor015 = ColorUtils.fromArgb(4294957782L);
   public static final long paletteColor016 = ColorUtils.fromArgb(4287823882L);
   /**
    * This literal recurs at 019, 030, 052, 054, 065, 087, 089 and 100. The literal of the
    * following field recurs at 020, 053, 088 and 137.
    */
   public static final long paletteColor017 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor018 = ColorUtils.fromArgb(4280163091L);
   public static final long paletteColor019 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor020 = ColorUtils.fromArgb(4280163091L);
   /**
    * Shared with paletteColor056 and paletteColor091.
    */
   public static final long paletteColor021 = ColorUtils.fromArgb(4293583568L);
   /**
    * Shared with paletteColor126, 129, 161 and 196.
    */
   public static final long paletteColor022 = ColorUtils.fromArgb(4283123513L);
   public static final long paletteColor023 = ColorUtils.fromArgb(4286347111L);
   public static final long paletteColor024 = ColorUtils.fromArgb(4291675828L);
   /**
    * This is the smallest literal in the table and the most repeated after the largest one, reused
    * in many later fields such as 060, 090, 130, 144 and 206.
    */
   public static final long paletteColor025 = ColorUtils.fromArgb(4278190080L);
   /**
    * Shared with paletteColor061, 096, 132 and 208.
    */
   public static final long paletteColor026 = ColorUtils.fromArgb(4281544743L);
   /**
    * Shared with paletteColor062 and 102; the next field's literal is shared with 063, 098 and
    * 106.
    */
   public static final long paletteColor027 = ColorUtils.fromArgb(4294439138L);
   public static final long paletteColor028 = ColorUtils.fromArgb(4292593262L);
   public static final long paletteColor029 = ColorUtils.fromArgb(4292925900L);
   public static final long paletteColor030 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor031 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor032 = ColorUtils.fromArgb(4294636517L);
   public static final long paletteColor033 = ColorUtils.fromArgb(4294241759L);
   public static final long paletteColor034 = ColorUtils.fromArgb(4293847258L);
   /**
    * The literals fall steadily from 032 to 035. This last one recurs at 103, 123, 125, 131, 158,
    * 166, 193 and 201.
    */
   public static final long paletteColor035 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor036 = ColorUtils.fromArgb(4282398208L);
   /**
    * From paletteColor037 through paletteColor051, every odd-numbered field holds the same literal
    * as paletteColor002, alternating with distinct values.
    */
   public static final long paletteColor037 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor038 = ColorUtils.fromArgb(4286409758L);
   public static final long paletteColor039 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor040 = ColorUtils.fromArgb(4282136091L);
   public static final long paletteColor041 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor042 = ColorUtils.fromArgb(4285885774L);
   public static final long paletteColor043 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor044 = ColorUtils.fromArgb(4279975208L);
   public static final long paletteColor045 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor046 = ColorUtils.fromArgb(4283594076L);
   public static final long paletteColor047 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor048 = ColorUtils.fromArgb(4285792262L);
   public static final long paletteColor049 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor050 = ColorUtils.fromArgb(4291767335L);
   public static final long paletteColor051 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor052 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor053 = ColorUtils.fromArgb(4280163091L);
   public static final long paletteColor054 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor055 = ColorUtils.fromArgb(4279439625L);
   public static final long paletteColor056 = ColorUtils.fromArgb(4293583568L);
   public static final long paletteColor057 = ColorUtils.fromArgb(4282005033L);
   public static final long paletteColor058 = ColorUtils.fromArgb(4283912772L);
   public static final long paletteColor059 = ColorUtils.fromArgb(4285689182L);
   public static final long paletteColor060 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor061 = ColorUtils.fromArgb(4281544743L);
   public static final long paletteColor062 = ColorUtils.fromArgb(4294439138L);
   public static final long paletteColor063 = ColorUtils.fromArgb(4292593262L);
   /**
    * Shared with paletteColor105.
    */
   public static final long paletteColor064 = ColorUtils.fromArgb(4291610297L);
   public static final long paletteColor065 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor066 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor067 = ColorUtils.fromArgb(4294636517L);
   public static final long paletteColor068 = ColorUtils.fromArgb(4293847258L);
   public static final long paletteColor069 = ColorUtils.fromArgb(4293123279L);
   public static final long paletteColor070 = ColorUtils.fromArgb(4292334020L);
   public static final long paletteColor071 = ColorUtils.fromArgb(4281674752L);
   /**
    * From paletteColor072 through paletteColor086, the pattern flips: every even-numbered field
    * holds that same literal.
    */
   public static final long paletteColor072 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor073 = ColorUtils.fromArgb(4283844608L);
   public static final long paletteColor074 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor075 = ColorUtils.fromArgb(4281478162L);
   public static final long paletteColor076 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor077 = ColorUtils.fromArgb(4283451693L);
   public static final long paletteColor078 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor079 = ColorUtils.fromArgb(4279251487L);
   public static final long paletteColor080 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor081 = ColorUtils.fromArgb(4281225274L);
   public static final long paletteColor082 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor083 = ColorUtils.fromArgb(4284481540L);
   public static final long paletteColor084 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor085 = ColorUtils.fromArgb(4288151562L);
   public static final long paletteColor086 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor087 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor088 = ColorUtils.fromArgb(4280163091L);
   public static final long paletteColor089 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor090 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor091 = ColorUtils.fromArgb(4293583568L);
   public static final long paletteColor092 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor093 = ColorUtils.fromArgb(4281281568L);
   public static final long paletteColor094 = ColorUtils.fromArgb(4283255099L);
   public static final long paletteColor095 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor096 = ColorUtils.fromArgb(4281544743L);
   public static final long paletteColor097 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor098 = ColorUtils.fromArgb(4292593262L);
   public static final long paletteColor099 = ColorUtils.fromArgb(4290689195L);
   public static final long paletteColor100 = ColorUtils.fromArgb(4294965742L);
   public static final long paletteColor101 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor102 = ColorUtils.fromArgb(4294439138L);
   public static final long paletteColor103 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor104 = ColorUtils.fromArgb(4292531398L);
   public static final long paletteColor105 = ColorUtils.fromArgb(4291610297L);
   public static final long paletteColor106 = ColorUtils.fromArgb(4292593262L);
   public static final long paletteColor107 = ColorUtils.fromArgb(4282003456L);
   public static final long paletteColor108 = ColorUtils.fromArgb(4283647488L);
   public static final long paletteColor109 = ColorUtils.fromArgb(4294500999L);
   public static final long paletteColor110 = ColorUtils.fromArgb(4291937953L);
   public static final long paletteColor111 = ColorUtils.fromArgb(4281741334L);
   public static final long paletteColor112 = ColorUtils.fromArgb(4283320106L);
   public static final long paletteColor113 = ColorUtils.fromArgb(4293845692L);
   public static final long paletteColor114 = ColorUtils.fromArgb(4289319091L);
   public static final long paletteColor115 = ColorUtils.fromArgb(4279514915L);
   public static final long paletteColor116 = ColorUtils.fromArgb(4281093688L);
   public static final long paletteColor117 = ColorUtils.fromArgb(4291161294L);
   public static final long paletteColor118 = ColorUtils.fromArgb(4294948011L);
   public static final long paletteColor119 = ColorUtils.fromArgb(4285071365L);
   public static final long paletteColor120 = ColorUtils.fromArgb(4287823882L);
   public static final long paletteColor121 = ColorUtils.fromArgb(4294957782L);
   /**
    * This literal recurs at 124, 134, 157, 159, 169, 192, 194 and 204. It is often followed
    * directly by 035's literal, as in the next field.
    */
   public static final long paletteColor122 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor123 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor124 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor125 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor126 = ColorUtils.fromArgb(4283123513L);
   public static final long paletteColor127 = ColorUtils.fromArgb(4291675828L);
   /**
    * Shared with paletteColor164.
    */
   public static final long paletteColor128 = ColorUtils.fromArgb(4288057472L);
   public static final long paletteColor129 = ColorUtils.fromArgb(4283123513L);
   public static final long paletteColor130 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor131 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor132 = ColorUtils.fromArgb(4281544743L);
   public static final long paletteColor133 = ColorUtils.fromArgb(4285357583L);
   public static final long paletteColor134 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor135 = ColorUtils.fromArgb(4282136880L);
   /**
    * The literals rise steadily from 136 to 140. The same kind of rise appears from 171 to 175 and
    * from 206 to 210.
    */
   public static final long paletteColor136 = ColorUtils.fromArgb(4279242247L);
   public static final long paletteColor137 = ColorUtils.fromArgb(4280163091L);
   /**
    * Shared with paletteColor207; the next field's literal is shared with 167.
    */
   public static final long paletteColor138 = ColorUtils.fromArgb(4280426519L);
   public static final long paletteColor139 = ColorUtils.fromArgb(4281149985L);
   public static final long paletteColor140 = ColorUtils.fromArgb(4281873707L);
   public static final long paletteColor141 = ColorUtils.fromArgb(4294106242L);
   public static final long paletteColor142 = ColorUtils.fromArgb(4281148672L);
   public static final long paletteColor143 = ColorUtils.fromArgb(4288909375L);
   public static final long paletteColor144 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor145 = ColorUtils.fromArgb(4293450934L);
   public static final long paletteColor146 = ColorUtils.fromArgb(4281017612L);
   public static final long paletteColor147 = ColorUtils.fromArgb(4288319855L);
   public static final long paletteColor148 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor149 = ColorUtils.fromArgb(4290766536L);
   public static final long paletteColor150 = ColorUtils.fromArgb(4278725656L);
   public static final long paletteColor151 = ColorUtils.fromArgb(4285897087L);
   public static final long paletteColor152 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor153 = ColorUtils.fromArgb(4294955724L);
   public static final long paletteColor154 = ColorUtils.fromArgb(4283695107L);
   public static final long paletteColor155 = ColorUtils.fromArgb(4294923337L);
   public static final long paletteColor156 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor157 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor158 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor159 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor160 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor161 = ColorUtils.fromArgb(4283123513L);
   public static final long paletteColor162 = ColorUtils.fromArgb(4293123274L);
   public static final long paletteColor163 = ColorUtils.fromArgb(4290294176L);
   public static final long paletteColor164 = ColorUtils.fromArgb(4288057472L);
   public static final long paletteColor165 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor166 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor167 = ColorUtils.fromArgb(4281149985L);
   /**
    * Shared with paletteColor203.
    */
   public static final long paletteColor168 = ColorUtils.fromArgb(4283778816L);
   public static final long paletteColor169 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor170 = ColorUtils.fromArgb(4282926138L);
   public static final long paletteColor171 = ColorUtils.fromArgb(4278781699L);
   public static final long paletteColor172 = ColorUtils.fromArgb(4280294677L);
   public static final long paletteColor173 = ColorUtils.fromArgb(4280952863L);
   public static final long paletteColor174 = ColorUtils.fromArgb(4281676329L);
   public static final long paletteColor175 = ColorUtils.fromArgb(4282465588L);
   public static final long paletteColor176 = ColorUtils.fromArgb(4294963386L);
   public static final long paletteColor177 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor178 = ColorUtils.fromArgb(4292330091L);
   /**
    * Shared with paletteColor183.
    */
   public static final long paletteColor179 = ColorUtils.fromArgb(4279175936L);
   public static final long paletteColor180 = ColorUtils.fromArgb(4294766793L);
   public static final long paletteColor181 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor182 = ColorUtils.fromArgb(4291674782L);
   public static final long paletteColor183 = ColorUtils.fromArgb(4279175936L);
   public static final long paletteColor184 = ColorUtils.fromArgb(4292016859L);
   public static final long paletteColor185 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor186 = ColorUtils.fromArgb(4289121455L);
   public static final long paletteColor187 = ColorUtils.fromArgb(4278193925L);
   public static final long paletteColor188 = ColorUtils.fromArgb(4294962409L);
   public static final long paletteColor189 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor190 = ColorUtils.fromArgb(4294946468L);
   public static final long paletteColor191 = ColorUtils.fromArgb(4280418305L);
   public static final long paletteColor192 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor193 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor194 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor195 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor196 = ColorUtils.fromArgb(4283123513L);
   public static final long paletteColor197 = ColorUtils.fromArgb(4294967295L);
   public static final long paletteColor198 = ColorUtils.fromArgb(4294438877L);
   public static final long paletteColor199 = ColorUtils.fromArgb(4291412657L);
   public static final long paletteColor200 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor201 = ColorUtils.fromArgb(4293452500L);
   public static final long paletteColor202 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor203 = ColorUtils.fromArgb(4283778816L);
   public static final long paletteColor204 = ColorUtils.fromArgb(4279571211L);
   public static final long paletteColor205 = ColorUtils.fromArgb(4283650118L);
   public static final long paletteColor206 = ColorUtils.fromArgb(4278190080L);
   public static final long paletteColor207 = ColorUtils.fromArgb(4280426519L);
   public static final long paletteColor208 = ColorUtils.fromArgb(4281544743L);
   public static final long paletteColor209 = ColorUtils.fromArgb(4282268466L);
   /**
    * Last entry; nothing in this class indexes the fields by number, so appending a field needs no
    * other change here.
    */
   public static final long paletteColor210 = ColorUtils.fromArgb(4283057981L);
}
