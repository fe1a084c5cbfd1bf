#!/usr/bin/env python3
# Mends shrunk Compose names at their uses, as docs/library-names.tsv maps them (the rows whose
# rewrite is mechanical: Composer members, runtime/ui types, state and layout functions, ComposeUiNode,
# Alignment, Arrangement, colours, resources, Kotlin function types). Java and Kotlin get their own forms.
#   python3 build/mend-compose-names.py FILE...   (rewrites the files in place; review the diff)
import re,sys,os
CLS={ # shrunk FQN -> real FQN (type-level)
 'androidx.compose.runtime.j_2':'androidx.compose.runtime.Composer',
 'androidx.compose.runtime.F_2':'androidx.compose.runtime.ComposerImpl',
 'androidx.compose.runtime.u0_2':'androidx.compose.runtime.ScopeUpdateScope',
 'androidx.compose.runtime.p0_2':'androidx.compose.runtime.CompositionLocalMap',
 'androidx.compose.runtime.b0_2':'androidx.compose.runtime.MutableState',
 'androidx.compose.runtime.Y0_2':'androidx.compose.runtime.State',
 'androidx.compose.runtime.Z_2':'androidx.compose.runtime.MutableIntState',
 'androidx.compose.runtime.Y_2':'androidx.compose.runtime.MutableFloatState',
 'androidx.compose.runtime.a0_2':'androidx.compose.runtime.MutableLongState',
 'androidx.compose.runtime.internal.c_2':'androidx.compose.runtime.internal.ComposableLambda',
 'androidx.compose.ui.p_2':'androidx.compose.ui.Modifier',
 'androidx.compose.ui.g_2':'androidx.compose.ui.Alignment',
 'androidx.compose.ui.layout.X_2':'androidx.compose.ui.layout.MeasurePolicy',
 'androidx.compose.ui.text.W_2':'androidx.compose.ui.text.TextStyle',
 'androidx.compose.ui.text.h_2':'androidx.compose.ui.text.AnnotatedString',
 'androidx.compose.ui.graphics.O_2':'androidx.compose.ui.graphics.Shape',
 'androidx.compose.foundation.interaction.m_2':'androidx.compose.foundation.interaction.MutableInteractionSource',
 'androidx.compose.foundation.u_2':'androidx.compose.foundation.BorderStroke',
 'androidx.compose.foundation.layout.F0':'androidx.compose.foundation.layout.ColumnScope',
 'androidx.compose.ui.f_2':'androidx.compose.ui.Alignment.Vertical',
 'androidx.compose.ui.e_2':'androidx.compose.ui.Alignment.Horizontal',
 'androidx.compose.ui.layout.m_2':'androidx.compose.ui.layout.ContentScale',
 'androidx.compose.ui.layout.k_2':'androidx.compose.ui.layout.ContentScale',
 'androidx.compose.ui.layout.W_2':'androidx.compose.ui.layout.Measurable',
 'androidx.compose.ui.layout.Z_2':'androidx.compose.ui.layout.MeasureScope',
 'androidx.compose.ui.layout.p0_2':'androidx.compose.ui.layout.Placeable',
 'androidx.compose.ui.layout.u_2':'androidx.compose.ui.layout.IntrinsicMeasureScope',
 'androidx.compose.ui.graphics.painter.c_2':'androidx.compose.ui.graphics.painter.Painter',
 'androidx.compose.ui.graphics.drawscope.e_2':'androidx.compose.ui.graphics.drawscope.DrawScope',
 'androidx.compose.ui.semantics.B_2':'androidx.compose.ui.semantics.SemanticsPropertyReceiver',
 'androidx.compose.ui.focus.u_2':'androidx.compose.ui.focus.FocusRequester',
 'androidx.compose.ui.text.font.k_2':'androidx.compose.ui.text.font.FontFamily',
 'androidx.compose.foundation.lazy.B_2':'androidx.compose.foundation.lazy.LazyListState',
 'androidx.compose.foundation.pager.b_2':'androidx.compose.foundation.pager.PagerState',
 'androidx.compose.foundation.B0_2':'androidx.compose.foundation.ScrollState',
 'androidx.compose.foundation.layout.w0_2':'androidx.compose.foundation.layout.PaddingValues',
 'androidx.compose.foundation.layout.h_2':'androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical',
}
FUN={'ComposableFunction2':'Function2','ComposableFunction3':'Function3','OneArgFunction':'Function1','Supplier':'Function0'}
FUNPKG=('functions','function','app.functions','app.function','app.compose.function','lambdas','callback','Ch')
CI={ # composer member renames: (regex on member call) -> replacement
 r'\.p\(false\)':'.endReplaceGroup()', r'\.p\(true\)':'.endNode()', r'\.c0\(':'.startReplaceGroup(', r'\.e0\(':'.startRestartGroup(',
 r'\.t\(\)':'.endRestartGroup()', r'\.Q\(\)':'.rememberedValue()', r'\.n0\(':'.updateRememberedValue(', r'\.f\(':'.changed(',
 r'\.h\(':'.changedInstance(', r'\.g\(':'.changed(', r'\.d\(':'.changed(', r'\.c\(':'.changed(', r'\.e\(':'.changed(',
 r'\.j\(':'.consume(', r'\.l\(\)':'.getCurrentCompositionLocalMap()', r'\.W\(\)':'.skipToGroupEnd()', r'\.Y\(\)':'.startDefaults()',
 r'\.q\(\)':'.endDefaults()', r'\.C\(\)':'.getDefaultsInvalid()', r'\.g0\(\)':'.startReusableNode()', r'\.q0\(\)':'.useNode()',
 r'\.k\(':'.createNode(', r'\.S\b(?!\()':'.getInserting()', r'\.T\b(?!\()':'.getCompositeKeyHashCode()',
}

def split_call(t,i):
    depth=0; args=[]; cur=i; j=i; q=None
    while j<len(t):
        ch=t[j]
        if q:
            if ch=='\\': j+=2; continue
            if ch==q: q=None
        elif ch in '"\'': q=ch
        elif ch in '([{': depth+=1
        elif ch in ')]}':
            if depth==0: args.append(t[cur:j]); return args,j+1
            depth-=1
        elif ch==',' and depth==0: args.append(t[cur:j]); cur=j+1
        j+=1
    return None,None
def rewrite(t,pat,fn):
    out=[]; pos=0
    for m in re.finditer(pat,t):
        if m.start()<pos: continue
        args,end=split_call(t,m.end())
        if args is None: continue
        r=fn(m,args)
        if r is None: continue
        out.append(t[pos:m.start()]); out.append(r); pos=end
    out.append(t[pos:]); return ''.join(out)

# static members: (shrunk class FQN, member, java form, kotlin form); {0},{1}.. are call arguments, None = field
MEM=[
 ('androidx.compose.runtime.g_2','Z',(1,'androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags({0})',None)),
 ('androidx.compose.runtime.g_2','W',(3,None,'androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>({1}).set({2}, {0})')),
 ('androidx.compose.runtime.g_2','S',(2,None,'androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>({1}).reconcile({0})')),
 ('androidx.compose.runtime.g_2','N',(1,'androidx.compose.runtime.SnapshotStateKt.mutableStateOf({0}, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())','androidx.compose.runtime.mutableStateOf({0})')),
 ('androidx.compose.runtime.g_2','M',(2,'androidx.compose.runtime.SnapshotStateKt.mutableStateOf({0}, {1})','androidx.compose.runtime.mutableStateOf({0}, {1})')),
 ('androidx.compose.runtime.g_2','K',(1,'androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf({0})','androidx.compose.runtime.mutableIntStateOf({0})')),
 ('androidx.compose.runtime.g_2','J',(1,'androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf({0})','androidx.compose.runtime.mutableFloatStateOf({0})')),
 ('androidx.compose.runtime.g_2','L',(1,'androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf({0})','androidx.compose.runtime.mutableLongStateOf({0})')),
 ('androidx.compose.runtime.g_2','x',(1,'androidx.compose.runtime.SnapshotStateKt.derivedStateOf({0})','androidx.compose.runtime.derivedStateOf({0})')),
 ('androidx.compose.runtime.g_2','U',(2,'androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState({0}, {1}, 0)','androidx.compose.runtime.rememberUpdatedState({0}, {1}, 0)')),
 ('androidx.compose.runtime.g_2','v',(2,'androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope({0}, {1})','androidx.compose.runtime.createCompositionCoroutineScope({0}, {1})')),
 ('androidx.compose.runtime.g_2','j',(3,'androidx.compose.runtime.EffectsKt.LaunchedEffect({2}, {0}, {1}, 0)',None)),
 ('androidx.compose.runtime.g_2','l',(4,'androidx.compose.runtime.EffectsKt.LaunchedEffect({0}, {1}, {2}, {3}, 0)',None)),
 ('androidx.compose.runtime.g_2','n',(5,'androidx.compose.runtime.EffectsKt.LaunchedEffect({0}, {1}, {2}, {3}, {4}, 0)',None)),
 ('androidx.compose.runtime.g_2','o',(3,'androidx.compose.runtime.EffectsKt.LaunchedEffect({0}, {1}, {2}, 0)',None)),
 ('androidx.compose.runtime.g_2','a',(4,'androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider({0}, {1}, {2}, {3})',None)),
 ('androidx.compose.runtime.g_2','b',(4,'androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider({0}, {1}, {2}, {3})',None)),
 ('androidx.compose.runtime.internal.h_2','c',(3,'androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda({0}, true, {1}, {2}, 54)',None)),
 ('androidx.compose.ui.graphics.C_2','h',(0,'androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint()','androidx.compose.ui.graphics.Paint()')),
 ('m.b_2','x',(1,'androidx.compose.ui.unit.TextUnitKt.getSp({0})','EXT:androidx.compose.ui.unit.sp:({0}).sp.packedValue')),
 ('m.b_2','z',(2,'androidx.compose.ui.unit.TextUnitKt.pack({1}, {0})','androidx.compose.ui.unit.pack({1}, {0}).packedValue')),
 ('androidx.compose.ui.draw.c_2','a',(2,'androidx.compose.ui.draw.AlphaKt.alpha({0}, {1})','EXT:androidx.compose.ui.draw.alpha:{0}.alpha({1})')),
 ('androidx.compose.ui.layout.B_2','o',(2,'androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned({0}, {1})','EXT:androidx.compose.ui.layout.onGloballyPositioned:{0}.onGloballyPositioned({1})')),
 ('androidx.compose.ui.layout.B_2','m',(2,'androidx.compose.ui.layout.LayoutModifierKt.layout({0}, {1})','EXT:androidx.compose.ui.layout.layout:{0}.layout({1})')),
 ('androidx.compose.ui.window.d_2','a',(6,'androidx.compose.ui.window.AndroidDialog_androidKt.Dialog({0}, {1}, {2}, {3}, {4}, {5})',None)),
 ('androidx.compose.animation.core.c_2','t',(3,'androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition({0}, {1}, {2}, 0)',None)),
 ('androidx.compose.animation.core.c_2','j',(8,'androidx.compose.animation.core.InfiniteTransitionKt.animateFloat({0}, {1}, {2}, {3}, {4}, {5}, {6}, {7})',None)),
 ('androidx.compose.animation.c_2','c',(2,'androidx.compose.animation.AnimatedContentKt.togetherWith({0}, {1})','EXT:androidx.compose.animation.togetherWith:{0}.togetherWith({1})')),
 ('androidx.compose.material3.v_2','e',(9,'androidx.compose.material3.IconButtonKt.IconButton({0}, {1}, {2}, {3}, {4}, null, {5}, {6}, {7}, {8})',None)),
 ('androidx.compose.runtime.i_2','a',(None,'androidx.compose.runtime.Composer.Companion.getEmpty()','androidx.compose.runtime.Composer.Empty')),
 ('androidx.compose.ui.m_2','a',(None,'androidx.compose.ui.Modifier.Companion','androidx.compose.ui.Modifier')),
 ('androidx.compose.ui.a_2','c',(2,'androidx.compose.ui.ComposedModifierKt.materializeModifier({0}, {1})',None)),
 ('androidx.compose.ui.node.g_2','N0',(None,'androidx.compose.ui.node.ComposeUiNode.Companion','androidx.compose.ui.node.ComposeUiNode')),
 ('androidx.compose.foundation.layout.q_2','d',(2,'androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy({0}, {1})','androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy({0}, {1})')),
 ('androidx.compose.foundation.layout.x_2','a',(4,'androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy({0}, {1}, {2}, {3})','androidx.compose.foundation.layout.columnMeasurePolicy({0}, {1}, {2}, {3})')),
 ('androidx.compose.foundation.layout.C0_2','a',(4,'androidx.compose.foundation.layout.RowKt.rowMeasurePolicy({0}, {1}, {2}, {3})','androidx.compose.foundation.layout.rowMeasurePolicy({0}, {1}, {2}, {3})')),
 ('androidx.compose.foundation.layout.e_2','g',(2,'androidx.compose.foundation.layout.SpacerKt.Spacer({1}, {0}, 0)','androidx.compose.foundation.layout.Spacer({1}, {0}, 0)')),
 ('androidx.compose.foundation.layout.q_2','a',(3,'androidx.compose.foundation.layout.BoxKt.Box({0}, {1}, {2})','androidx.compose.foundation.layout.Box({0}, {1}, {2})')),
 ('androidx.compose.foundation.layout.J0_2','c',(2,'androidx.compose.foundation.layout.SizeKt.fillMaxWidth({0}, {1})','EXT:androidx.compose.foundation.layout.fillMaxWidth:{0}.fillMaxWidth({1})')),
 ('androidx.compose.foundation.layout.J0_2','f',(2,'androidx.compose.foundation.layout.SizeKt.fillMaxHeight({0}, {1})','EXT:androidx.compose.foundation.layout.fillMaxHeight:{0}.fillMaxHeight({1})')),
 ('androidx.compose.foundation.layout.e_2','C',(2,'androidx.compose.foundation.layout.PaddingKt.padding({0}, {1})','EXT:androidx.compose.foundation.layout.padding:{0}.padding({1})')),
 ('androidx.compose.ui.graphics.C_2','e',(1,'androidx.compose.ui.graphics.ColorKt.Color({0})','androidx.compose.ui.graphics.Color({0})')),
 ('androidx.compose.ui.graphics.C_2','c',(1,'androidx.compose.ui.graphics.ColorKt.Color({0})','androidx.compose.ui.graphics.Color({0})')),
 ('androidx.compose.ui.graphics.C_2','b',(None,'androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()','androidx.compose.ui.graphics.RectangleShape')),
 ('androidx.compose.ui.draw.c_2','c',(2,'androidx.compose.ui.draw.ClipKt.clip({0}, {1})','EXT:androidx.compose.ui.draw.clip:{0}.clip({1})')),
 ('androidx.compose.ui.semantics.z_2','d',(2,'androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription({0}, {1})','EXT:androidx.compose.ui.semantics.contentDescription:{0}.contentDescription = {1}')),
 ('androidx.compose.ui.semantics.s_2','b',(3,'androidx.compose.ui.semantics.SemanticsModifierKt.semantics({0}, {1}, {2})','EXT:androidx.compose.ui.semantics.semantics:{0}.semantics({1}, {2})')),
 ('androidx.compose.foundation.i_2','s',(1,'androidx.compose.foundation.ScrollKt.rememberScrollState(0, {0}, 0, 1)','androidx.compose.foundation.rememberScrollState(0, {0}, 0, 1)')),
 ('androidx.compose.foundation.i_2','c',(10,'androidx.compose.foundation.ImageKt.Image({0}, {1}, {2}, {3}, {4}, {5}, {6}, {7}, {8}, {9})','androidx.compose.foundation.Image({0}, {1}, {2}, {3}, {4}, {5}, {6}, {7}, {8}, {9})')),
 ('androidx.compose.animation.core.c_2','w',(3,None,None)),
 ('androidx.camera.core.c_2','C',(3,'androidx.compose.ui.res.PainterResources_androidKt.painterResource({0}, {1}, {2})','androidx.compose.ui.res.painterResource({0}, {1}, {2})')),
 ('androidx.camera.core.impl.utils.n_2','M',(2,'androidx.compose.ui.res.StringResources_androidKt.stringResource({1}, {0}, 0)','androidx.compose.ui.res.stringResource({1}, {0}, 0)')),
]
for L,fields in (('b_2',['TopStart','TopCenter','TopEnd','CenterStart','Center','CenterEnd','BottomStart','BottomCenter','BottomEnd','Top','CenterVertically','Bottom','Start','CenterHorizontally','End']),):
    for i,n in enumerate(fields):
        MEM.append(('androidx.compose.ui.b_2',chr(97+i),(None,'androidx.compose.ui.Alignment.Companion.get'+n+'()','androidx.compose.ui.Alignment.'+n)))
for k,n in (('b','Constructor'),('d','SetModifier'),('e','SetResolvedCompositionLocals'),('f','SetMeasurePolicy'),('g','SetCompositeKeyHash'),('h','ApplyOnDeactivatedNodeAssertion')):
    MEM.append(('androidx.compose.ui.node.f_2',k,(None,'androidx.compose.ui.node.ComposeUiNode.Companion.get'+n+'()','androidx.compose.ui.node.ComposeUiNode.'+n)))
# SizeKt's FillElement fields (FillWholeMaxWidth a, FillWholeMaxHeight b, FillWholeMaxSize c): Modifier.fillMax*() with fraction 1
for cls in ('androidx.compose.foundation.layout.J0_2','androidx.compose.foundation.layout.SizeKt'):
    for k,n in (('a','fillMaxWidth'),('b','fillMaxHeight'),('c','fillMaxSize')):
        MEM.append((cls,k,(None,'androidx.compose.foundation.layout.SizeKt.'+n+'(androidx.compose.ui.Modifier.Companion, 1.0F)','EXT:androidx.compose.foundation.layout.'+n+':androidx.compose.ui.Modifier.'+n+'()')))
# CompositionLocalsKt's ProvidableCompositionLocal fields, by what the code casts the consumed value to
for k,n in (('h','Density'),('i','FocusManager'),('n','LayoutDirection'),('q','SoftwareKeyboardController')):
    MEM.append(('androidx.compose.ui.platform.d0_2',k,(None,'androidx.compose.ui.platform.CompositionLocalsKt.getLocal'+n+'()','androidx.compose.ui.platform.Local'+n)))
for k,n in (('a','Start'),('c','Top')):
    MEM.append(('androidx.compose.foundation.layout.j_2',k,(None,'androidx.compose.foundation.layout.Arrangement.INSTANCE.get'+n+'()','androidx.compose.foundation.layout.Arrangement.'+n)))
MEMCLS=set(c for c,_,_ in MEM)
def fmt(form,a):
    # argument i keeps its own leading whitespace (line breaks) unless it moves to the first place
    parts=re.split(r'(\{\d+\})',form); out=[]
    for k,p in enumerate(parts):
        m=re.fullmatch(r'\{(\d+)\}',p)
        if not m: out.append(p); continue
        x=a[int(m.group(1))]
        if k+1<len(parts) and parts[k+1].startswith('.') and not re.fullmatch(r'\s*[\w.]+(\([^()]*\))?\s*',x): x='('+x.strip()+')'
        if out and out[-1].endswith(', ') and x[:1].isspace(): out[-1]=out[-1][:-1]; out.append(x.rstrip())
        else: out.append(x.strip())
    return ''.join(out)
def mend_members(t,java):
    imps={}
    for m in re.finditer(r'^import ((?:androidx)\.[\w.]+)\.(\w+)\s*;?\s*$',t,re.M): imps[m.group(2)]=m.group(1)+'.'+m.group(2)
    for cls,mem,(n,jf,kf) in MEM:
        form=jf if java else kf
        if form is None: continue
        imp=None
        if form.startswith('EXT:'):
            _,imp,form=form.split(':',2)
        sn=cls.rsplit('.',1)[1]
        refs=[re.escape(cls)]
        if imps.get(sn)==cls: refs.append(r'(?<![\w.$])'+sn)
        for ref in refs:
            if n is None:
                t2=re.sub(ref+r'\.'+mem+r'\b(?!\s*\()',lambda m:form,t)
                if imp and t2!=t and not re.search(r'^import '+re.escape(imp)+r'\s*$',t2,re.M):
                    t2=re.sub(r'^(package [^\n]*\n)',r'\1\nimport '+imp+'\n',t2,count=1,flags=re.M)
                t=t2
            else:
                t2=rewrite(t,ref+r'\.'+mem+r'\(',lambda m,a:fmt(form,a) if (0 if a==[''] else len(a))==n else None)
                if imp and t2!=t and not re.search(r'^import '+re.escape(imp)+r'\s*$',t2,re.M):
                    t2=re.sub(r'^(package [^\n]*\n)',r'\1\nimport '+imp+'\n',t2,count=1,flags=re.M)
                t=t2
    # drop imports of shrunk classes no longer named
    for sn,cls in imps.items():
        if cls in MEMCLS and not re.search(r'(?<![\w.$])'+sn+r'\b',re.sub(r'^import .*$','',t,flags=re.M)):
            t=re.sub(r'^import '+re.escape(cls)+r';?\s*\n','',t,flags=re.M)
    return t
def mend(path):
    t=open(path).read(); o=t; java=path.endswith('.java'); semi=';' if java else ''
    t=rewrite(t,r'new (?:androidx\.compose\.runtime\.internal\.)?c_2\(',lambda m,a:f'new androidx.compose.runtime.internal.ComposableLambdaImpl({a[0].strip()}, {a[2].strip()}, {a[1].strip()})' if len(a)==3 else None)
    # imports of shrunk classes -> real
    for s,r in CLS.items():
        sn=s.rsplit('.',1)[1]; rn=r.rsplit('.',1)[1]
        if re.search(r'^import '+re.escape(s)+r';?[ \t]*$',t,re.M):
            t=re.sub(r'^import '+re.escape(s)+r'(;?)[ \t]*$','import '+r+r'\1',t,flags=re.M)
            t=re.sub(r'(?<![\w.$])'+sn+r'\b(?!\s*\()',rn,t.replace('import '+r,'import\0'+r)).replace('import\0','import ')
        t=re.sub(re.escape(s)+r'\b',r,t)
    for p in FUNPKG:
        for s,r in FUN.items():
            if re.search(r'^import '+re.escape(p+'.'+s)+r';?[ \t]*$',t,re.M):
                t=re.sub(r'^import '+re.escape(p+'.'+s)+r'(;?)[ \t]*$','import kotlin.jvm.functions.'+r+r'\1',t,flags=re.M)
                t=re.sub(r'(?<![\w.$])'+s+r'\b',r,t)
    # composer members on variables named composer*/composerImpl*/$composer*
    t=re.sub(r'\bPersistentCompositionLocalMap(\s+\w+\s*=\s*\$?composer\w*\.(?:l|getCurrentCompositionLocalMap)\(\))',r'CompositionLocalMap\1',t)
    # other names a composer goes by in this file: val x = composer as ...; Type x = (Type) composer
    others=set(re.findall(r'\bval\s+(\w+)\s*=\s*\$?\w*[cC]omposer\w*\s+as\??\s+[\w.]*(?:Composer|ComposerImpl|F_2|j_2)\b',t))
    others|=set(re.findall(r'\b(?:ComposerImpl|Composer|F_2|j_2)\s+(\w+)\s*=\s*\((?:[\w.]*)(?:ComposerImpl|Composer|F_2|j_2)\)',t))
    others={o for o in others if not re.match(r'^\$?composer(?:Impl)?\d*$',o)}
    extra=''.join('|'+re.escape(o) for o in sorted(others))
    KT={'.getCurrentCompositionLocalMap()':'.currentCompositionLocalMap','.getDefaultsInvalid()':'.defaultsInvalid','.getInserting()':'.inserting','.getCompositeKeyHashCode()':'.compositeKeyHashCode'}
    for k,v in CI.items():
        if not java: v=KT.get(v,v)
        t=re.sub(r'(\b(?:\$?composer(?:Impl)?\d*'+extra+r'))'+k,r'\1'+v,t)
    if not java:
        # ComposerImpl is internal to Compose: Kotlin reaches the same members through Composer
        t=re.sub(r'\bandroidx\.compose\.runtime\.ComposerImpl\b','androidx.compose.runtime.Composer',t)
        t=re.sub(r'(\bas\??\s+)ComposerImpl\b',r'\1Composer',t)
        t=re.sub(r'(:\s*)ComposerImpl\b',r'\1Composer',t)
        t=re.sub(r'^import androidx\.compose\.runtime\.Composer\s*\n(?=(?:.*\n)*?import androidx\.compose\.runtime\.Composer\s*$)','',t,flags=re.M)
    # shouldExecute swaps its arguments: T(flags, changed) -> shouldExecute(changed, flags)
    t=rewrite(t,r'(\b(?:\$?composer(?:Impl)?\d*'+extra+r'))\.T\(',lambda m,a:f'{m.group(1)}.shouldExecute({a[1].strip()}, {a[0].strip()})' if len(a)==2 else None)
    t=re.sub(r'\bRecomposeScopeImpl(\??\s+\w+\s*=\s*\$?composer\w*\.endRestartGroup\(\))',r'ScopeUpdateScope\1',t)
    t=re.sub(r'\bRecomposeScopeImpl(\s+\w+\s*=\s*\$?composer\w*\.endRestartGroup\(\))',r'ScopeUpdateScope\1',t)
    if 'RecomposeScopeImpl' not in re.sub(r'^import .*$','',t,flags=re.M):
        t=re.sub(r'^import androidx\.compose\.runtime\.RecomposeScopeImpl(;?)[ \t]*$',r'import androidx.compose.runtime.ScopeUpdateScope\1',t,flags=re.M)
    names=set()
    for a,b in re.findall(r'(?:ScopeUpdateScope\??\s+(\w+)\s*=|val\s+(\w+)\s*=\s*\$?composer\w*\.endRestartGroup\(\))',t):
        names.add(a or b)
    for v in names:
        if java: t=re.sub(r'\b'+v+r'\.(?:d|block)\s*=\s*([\s\S]*?);',lambda m:f'{v}.updateScope({m.group(1)});',t)
        else: t=re.sub(r'\b'+v+r'(\??)\.(?:d|block)\s*=\s*(.*?)\s*$',lambda m:f'{v}{m.group(1)}.updateScope({m.group(2)})',t,flags=re.M)
    for sn in ('ScopeUpdateScope','CompositionLocalMap'):
        if re.search(r'(?<![\w.])'+sn+r'\b',re.sub(r'^import .*$','',t,flags=re.M)) and not re.search(r'^import androidx\.compose\.runtime\.('+sn+r'|\*)\b',t,re.M):
            t=re.sub(r'^(package [^\n]*\n)',r'\1\nimport androidx.compose.runtime.'+sn+semi+'\n',t,count=1,flags=re.M)
    t=mend_members(t,java)
    # a variable that holds one of SizeKt's FillElement fields (shrunk layout.J_2; FillElement is internal) is a Modifier
    fill=r'(?:androidx\.compose\.foundation\.layout\.SizeKt\.|androidx\.compose\.ui\.Modifier\.)fillMax(?:Size|Width|Height)\((?:androidx\.compose\.ui\.Modifier\.Companion, 1\.0F)?\)'
    if java: t=re.sub(r'\b(?:androidx\.compose\.foundation\.layout\.)?J_2(\s+\w+\s*=\s*'+fill+')',r'androidx.compose.ui.Modifier\1',t)
    else: t=re.sub(r'(\bval\s+\w+\s*:\s*)(?:androidx\.compose\.foundation\.layout\.)?J_2(\s*=\s*'+fill+')',r'\1androidx.compose.ui.Modifier\2',t)
    if not re.search(r'(?<![\w.$])J_2\b',re.sub(r'^import .*$','',t,flags=re.M)):
        t=re.sub(r'^import androidx\.compose\.foundation\.layout\.J_2;?[ \t]*\n','',t,flags=re.M)
    # the measure policies are typed MeasurePolicy; Composer.Empty is typed Any; Modifier.Companion written in full
    t=re.sub(r'\b(?:RowMeasurePolicy|ColumnMeasurePolicy|androidx\.compose\.foundation\.layout\.(?:D0_2|y_2)|D0_2|y_2)(\??\s+\w+\s*=\s*androidx\.compose\.foundation\.layout\.(?:Row|Column)Kt\.|\s+\w+\s*=\s*androidx\.compose\.foundation\.layout\.(?:row|column)MeasurePolicy)',r'androidx.compose.ui.layout.MeasurePolicy\1',t)
    t=re.sub(r'\b(?:androidx\.compose\.runtime\.)?d_2(\s+\w+\s*=\s*androidx\.compose\.runtime\.Composer\.(?:Companion\.getEmpty\(\)|Empty))',(r'Object\1' if java else r'Any\1'),t)
    if re.search(r'^import androidx\.compose\.ui\.m_2;?\s*$',t,re.M):
        t=re.sub(r'^import androidx\.compose\.ui\.m_2;?\s*\n','',t,flags=re.M)
        t=re.sub(r'(?<![\w.$])m_2\b','androidx.compose.ui.Modifier.Companion',t)
    t=t.replace('androidx.compose.ui.m_2','androidx.compose.ui.Modifier.Companion')
    if t!=o: open(path,'w').write(t); return True
    return False
n=0
for p in sys.argv[1:]:
    if mend(p): n+=1
print('mended',n)
