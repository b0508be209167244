package unnamed;

import android.graphics.PathMeasure;

import dev.tulis.readbear.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Each selector picks one fixed value or factory. compute runs anew on every call, so selectors
 * that construct objects return a new instance each time.
 */
public final class ProviderSupplier implements Computable {

   public final int selector;

   /**
    * The host argument is not kept; only the selector matters.
    */
   public ProviderSupplier(SupplierHost host, int selector) {
      this.selector = selector;
   }

   @Override
   public final Object compute() {
      int selector = this.selector;

      kotlin.Unit unit = UnitValue.INSTANCE;

      switch(selector) {
      case 0:
         // Selector 0 falls through to the shared unit return at the end.
         break;
      case 1:
         return unit;
      case 2:
         return new SizedGroup(3);
      case 3:
         return new IntPair(0, 0);
      case 4:
         return new IntArrayPair(new int[]{0}, new int[]{0});
      case 5:
         return PrimaryDefault.INSTANCE;
      case 6:
         return SecondaryDefault.INSTANCE;
      case 7:
         // Selectors 7 and 9 have no default value, so reading them throws.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 8: {
         LocalHolder localHolder = LocalDefaults.VALUE;
         return StaticValues.FALLBACK;
      }
      case 9:
         throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 10:
         return null;
      case 11: {
         int activityState = MainActivity.staticState;
         return unit;
      }
      case 12:
         return EmptyMarker.INSTANCE;
      case 13:
         // A new random UUID on every call, never cached here.
         return UUID.randomUUID();
      case 14:
         return new FreshState();
      case 15: {
         InitializerBuilder initializers = new InitializerBuilder(0);
         IndexedFactory factory = new IndexedFactory(9);
         initializers.add(ClassRefs.of(RegisteredModel.class), factory);
         return initializers.build();
      }
      case 16: {
         ScopeRef scope = Bits.createScope(EmptyElement.INSTANCE);
         // The scope is returned already cancelled.
         Bits.cancelScope(scope, null);
         return scope;
      }
      case 17:
         return ConstantHolder.INSTANCE;
      case 18:
         return SingletonValue.INSTANCE;
      case 19: {
         StateHolder holder = new StateHolder();
         return new HolderWrapper(holder);
      }
      case 20:
         return new FreshHolder();
      case 21:
         return new PathMeasureWrapper(new PathMeasure());
      case 22: {
         EncodingType encodingType = EncodingTypes.DEFAULT;
         // The table is space-separated code=name pairs. Codes with no pair are left out of the
         // encoding.
         return EncodingParser.parse("32=space 33=exclam 34=universal 35=numbersign 36=existential 37=percent 38=ampersand 39=suchthat 40=parenleft 41=parenright 42=asteriskmath 43=plus 44=comma 45=minus 46=period 47=slash 48=zero 49=one 50=two 51=three 52=four 53=five 54=six 55=seven 56=eight 57=nine 58=colon 59=semicolon 60=less 61=equal 62=greater 63=question 64=congruent 65=Alpha 66=Beta 67=Chi 68=Delta 69=Epsilon 70=Phi 71=Gamma 72=Eta 73=Iota 74=theta1 75=Kappa 76=Lambda 77=Mu 78=Nu 79=Omicron 80=Pi 81=Theta 82=Rho 83=Sigma 84=Tau 85=Upsilon 86=sigma1 87=Omega 88=Xi 89=Psi 90=Zeta 91=bracketleft 92=therefore 93=bracketright 94=perpendicular 95=underscore 96=radicalex 97=alpha 98=beta 99=chi 100=delta 101=epsilon 102=phi 103=gamma 104=eta 105=iota 106=phi1 107=kappa 108=lambda 109=mu 110=nu 111=omicron 112=pi 113=theta 114=rho 115=sigma 116=tau 117=upsilon 118=omega1 119=omega 120=xi 121=psi 122=zeta 123=braceleft 124=bar 125=braceright 126=similar 160=Euro 161=Upsilon1 162=minute 163=lessequal 164=fraction 165=infinity 166=florin 167=club 168=diamond 169=heart 170=spade 171=arrowboth 172=arrowleft 173=arrowup 174=arrowright 175=arrowdown 176=degree 177=plusminus 178=second 179=greaterequal 180=multiply 181=proportional 182=partialdiff 183=bullet 184=divide 185=notequal 186=equivalence 187=approxequal 188=ellipsis 189=arrowvertex 190=arrowhorizex 191=carriagereturn 192=aleph 193=Ifraktur 194=Rfraktur 195=weierstrass 196=circlemultiply 197=circleplus 198=emptyset 199=intersection 200=union 201=propersuperset 202=reflexsuperset 203=notsubset 204=propersubset 205=reflexsubset 206=element 207=notelement 208=angle 209=gradient 210=registerserif 211=copyrightserif 212=trademarkserif 213=product 214=radical 215=dotmath 216=logicalnot 217=logicaland 218=logicalor 219=arrowdblboth 220=arrowdblleft 221=arrowdblup 222=arrowdblright 223=arrowdbldown 224=lozenge 225=angleleft 226=registersans 227=copyrightsans 228=trademarksans 229=summation 230=parenlefttp 231=parenleftex 232=parenleftbt 233=bracketlefttp 234=bracketleftex 235=bracketleftbt 236=bracelefttp 237=braceleftmid 238=braceleftbt 239=braceex 241=angleright 242=integral 243=integraltp 244=integralex 245=integralbt 246=parenrighttp 247=parenrightex 248=parenrightbt 249=bracketrighttp 250=bracketrightex 251=bracketrightbt 252=bracerighttp 253=bracerightmid 254=bracerightbt");
      }
      case 23: {
         // Codes from 33, from 128 and from 161 map to generated glyph names of the form aN.
         StringBuilder builder = new StringBuilder("32=space ");
         // Code 33 + i gets the name "a" + lowGlyphs[i]: i = 0 gives "33=a1" and i = 2 gives
         // "35=a202", and 94 entries reach code 126. Each array needs at least as many entries as
         // its loop bound.
         int[] lowGlyphs = new int[]{1, 2, 202, 3, 4, 5, 119, 118, 117, 11, 12, 13, 14, 15, 16, 105, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 6, 7, 8, 9, 10, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 203, 75, 204, 76, 77, 78, 79, 81, 82, 83, 84, 97, 98, 99, 100};

         for(int index = 0; index < 94; ++index) {
            builder.append(index + 33 + "=a" + lowGlyphs[index] + " ");
         }

         int[] highGlyphs = new int[]{89, 90, 93, 94, 91, 92, 205, 85, 206, 86, 87, 88, 95, 96, 101, 102, 103, 104, 106, 107, 108, 112, 111, 110, 109, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159, 160, 161, 163, 164, 196, 165, 192, 166, 167, 168, 169, 170, 171, 172, 173, 162, 174, 175, 176, 177, 178, 179, 193, 180, 199, 181, 200, 182, 201, 183, 184, 197, 185, 194, 198, 186, 195, 187, 188, 189, 190, 191};

         for(int index = 0; index < 107; ++index) {
            // The first 14 take codes 128 to 141 (highGlyphs[0] = 89 gives "128=a89"); the rest run
            // from 161 to 254 and skip 240, which has no glyph.
            int code = index < 14 ? index + 128 : index + 147;
            builder.append((code < 240 ? code : code + 1) + "=a" + highGlyphs[index] + " ");
         }

         EncodingType encodingType = EncodingTypes.DEFAULT;
         return EncodingParser.parse(builder.toString());
      }
      case 24:
         return null;
      case 25: {
         ResourceHandle resourceHandle = ResourceRegistry.INSTANCE;
         return ResourceDefaults.DEFAULT;
      }
      case 26:
         return null;
      case 27: {
         // Built-in CMaps by name.
         PairValue[] cmaps = new PairValue[47];
         cmaps[0] = new PairValue("83pv-RKSJ-H", new CMapEntry(null, CMapTables.CMAP_83PV_RKSJ_H));
         cmaps[1] = new PairValue("90ms-RKSJ-H", new CMapEntry(null, CMapTables.CMAP_90MS_RKSJ_H));
         // A non-null first argument names another key in this same map, for example 90ms-RKSJ-V
         // names 90ms-RKSJ-H and GBK-EUC-H names GBK-X. Renaming a key means updating every entry
         // that names it.
         cmaps[2] = new PairValue("90ms-RKSJ-V", new CMapEntry("90ms-RKSJ-H", CMapTables.CMAP_90MS_RKSJ_V));
         cmaps[3] = new PairValue("90msp-RKSJ-H", new CMapEntry(null, CMapTables.CMAP_90MSP_RKSJ_H));
         cmaps[4] = new PairValue("90msp-RKSJ-V", new CMapEntry("90msp-RKSJ-H", CMapTables.CMAP_90MSP_RKSJ_V));
         cmaps[5] = new PairValue("90pv-RKSJ-H", new CMapEntry(null, CMapTables.CMAP_90PV_RKSJ_H));
         cmaps[6] = new PairValue("Add-RKSJ-H", new CMapEntry(null, CMapTables.ADD_RKSJ_H));
         cmaps[7] = new PairValue("Add-RKSJ-V", new CMapEntry("Add-RKSJ-H", CMapTables.ADD_RKSJ_V));
         cmaps[8] = new PairValue("Adobe-CNS1-UCS2", new CMapEntry(null, CMapTables.ADOBE_CNS1_UCS2));
         cmaps[9] = new PairValue("Adobe-GB1-UCS2", new CMapEntry(null, CMapTables.ADOBE_GB1_UCS2));
         cmaps[10] = new PairValue("Adobe-Japan1-UCS2", new CMapEntry(null, CMapTables.ADOBE_JAPAN1_UCS2));
         cmaps[11] = new PairValue("Adobe-Korea1-UCS2", new CMapEntry(null, CMapTables.ADOBE_KOREA1_UCS2));
         cmaps[12] = new PairValue("B5pc-H", new CMapEntry(null, CMapTables.B5PC_H));
         cmaps[13] = new PairValue("B5pc-V", new CMapEntry("B5pc-H", CMapTables.B5PC_V));
         cmaps[14] = new PairValue("CNS-EUC-H", new CMapEntry(null, CMapTables.CNS_EUC_H));
         cmaps[15] = new PairValue("CNS-EUC-V", new CMapEntry(null, CMapTables.CNS_EUC_V));
         cmaps[16] = new PairValue("ETen-B5-H", new CMapEntry(null, CMapTables.ETEN_B5_H));
         cmaps[17] = new PairValue("ETen-B5-V", new CMapEntry("ETen-B5-H", CMapTables.ETEN_B5_V));
         cmaps[18] = new PairValue("ETenms-B5-H", new CMapEntry("ETen-B5-H", CMapTables.ETENMS_B5_H));
         cmaps[19] = new PairValue("ETenms-B5-V", new CMapEntry("ETenms-B5-H", CMapTables.ETENMS_B5_V));
         cmaps[20] = new PairValue("EUC-H", new CMapEntry(null, CMapTables.EUC_H));
         cmaps[21] = new PairValue("EUC-V", new CMapEntry("EUC-H", CMapTables.EUC_V));
         cmaps[22] = new PairValue("Ext-RKSJ-H", new CMapEntry(null, CMapTables.EXT_RKSJ_H));
         cmaps[23] = new PairValue("Ext-RKSJ-V", new CMapEntry("Ext-RKSJ-H", CMapTables.EXT_RKSJ_V));
         cmaps[24] = new PairValue("GB-EUC-H", new CMapEntry(null, CMapTables.GB_EUC_H));
         cmaps[25] = new PairValue("GB-EUC-V", new CMapEntry("GB-EUC-H", CMapTables.GB_EUC_V));
         cmaps[26] = new PairValue("GBK-EUC-H", new CMapEntry("GBK-X", CMapTables.GBK_EUC_H));
         cmaps[27] = new PairValue("GBK-EUC-V", new CMapEntry("GBK-EUC-H", CMapTables.GBK_EUC_V));
         cmaps[28] = new PairValue("GBK-X", new CMapEntry(null, CMapTables.GBK_X));
         cmaps[29] = new PairValue("GBK2K-H", new CMapEntry("GBK-X", CMapTables.GBK2K_H));
         cmaps[30] = new PairValue("GBK2K-V", new CMapEntry("GBK2K-H", CMapTables.GBK2K_V));
         cmaps[31] = new PairValue("GBKp-EUC-H", new CMapEntry("GBK-X", CMapTables.GBKP_EUC_H));
         cmaps[32] = new PairValue("GBKp-EUC-V", new CMapEntry("GBKp-EUC-H", CMapTables.GBKP_EUC_V));
         cmaps[33] = new PairValue("GBpc-EUC-H", new CMapEntry(null, CMapTables.GBPC_EUC_H));
         cmaps[34] = new PairValue("GBpc-EUC-V", new CMapEntry("GBpc-EUC-H", CMapTables.GBPC_EUC_V));
         cmaps[35] = new PairValue("H", new CMapEntry(null, CMapTables.CMAP_H));
         cmaps[36] = new PairValue("HKscs-B5-H", new CMapEntry(null, CMapTables.HKSCS_B5_H));
         cmaps[37] = new PairValue("HKscs-B5-V", new CMapEntry("HKscs-B5-H", CMapTables.HKSCS_B5_V));
         cmaps[38] = new PairValue("KSC-EUC-H", new CMapEntry(null, CMapTables.KSC_EUC_H));
         cmaps[39] = new PairValue("KSC-EUC-V", new CMapEntry("KSC-EUC-H", CMapTables.KSC_EUC_V));
         cmaps[40] = new PairValue("KSCms-UHC-H", new CMapEntry(null, CMapTables.KSCMS_UHC_H));
         cmaps[41] = new PairValue("KSCms-UHC-HW-H", new CMapEntry(null, CMapTables.KSCMS_UHC_HW_H));
         cmaps[42] = new PairValue("KSCms-UHC-HW-V", new CMapEntry("KSCms-UHC-HW-H", CMapTables.KSCMS_UHC_HW_V));
         cmaps[43] = new PairValue("KSCms-UHC-V", new CMapEntry("KSCms-UHC-H", CMapTables.KSCMS_UHC_V));
         cmaps[44] = new PairValue("KSCpc-EUC-H", new CMapEntry(null, CMapTables.KSCPC_EUC_H));
         cmaps[45] = new PairValue("TrueType-UCS2", new CMapEntry(null, CMapTables.TRUETYPE_UCS2));
         cmaps[46] = new PairValue("V", new CMapEntry("H", CMapTables.CMAP_V));
         return CollectionBuilders.mapOf(cmaps);
      }
      case 28: {
         // Sorted copy of the first lazy list. Each item yields one pair: a lazy selector-19
         // holder and the TargetType class.
         List sorted = ListUtils.sortedWith((List)LazyLists.FIRST.getValue(), new IndexedComparator(16));
         ArrayList entries = new ArrayList<>();
         int count = sorted.size();

         // The getClass call throws on a null item, so every item must be non-null.
         for(int index = 0; index < count; ++index) {
            ((ListItem)sorted.get(index)).getClass();
            // Every pair gets its own LazyValue wrapping a separate selector-19 supplier.
            LazyValue lazyValue = new LazyValue(new ProviderSupplier(19));
            ClassRef classRef = ClassRefs.of(TargetType.class);
            entries.add(new PairValue(lazyValue, classRef));
         }

         return entries;
      }
      default: {
         List sorted = ListUtils.sortedWith((List)LazyLists.SECOND.getValue(), new IndexedComparator(17));
         ArrayList entries = new ArrayList<>();
         ArrayList result = null;
         // Only an empty second list yields a result. With any element, getClass is called on the
         // first one and then Errors.fail is called.
         if (sorted.size() <= 0) {
            result = entries;
         } else {
            sorted.get(0).getClass();
            Errors.fail();
         }

         return result;
      }
      }

      return unit;
   }

   public ProviderSupplier(int selector) {
      this.selector = selector;
   }
}
