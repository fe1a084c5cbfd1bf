#!/usr/bin/env python3
# Mends Java calls of shrunk Compose functions whose real JVM names javac cannot name (a hyphen from
# inline-class parameters, or a `$default` synthetic) to the Java-callable Kotlin bridges in
# app.compose.jvm, as the rows of docs/library-names.tsv whose second column names an
# app.compose.jvm function say (and the rows whose second column is a plain call of a library's
# static Kotlin facade, e.g. kotlin.ResultKt.createFailure(t), written fully qualified at the call):
#   shrunk.Cls.member(a, b, c)<TAB>app.compose.jvm.XJvm.fn(a, null, b, c) (bridge to ...)<TAB>library
# The call keeps its arguments in the order the bridge row gives; a bridge argument that is not a name
# of the shrunk row (e.g. null for an argument R8 dropped) is written as it stands. Only calls with as
# many arguments as the shrunk row has are mended. A row without parentheses maps a static field to a
# bridge constant (shrunk.Cls.field<TAB>app.compose.jvm.XJvm.CONSTANT ...).
#   python3 build/mend-compose-bridges.py FILE.java...   (rewrites the files in place; review the diff)
import re,sys,os
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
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
def arglist(s):
    s=s.strip()
    return [a.strip() for a in s.split(',')] if s else []
ROWS=[]; FIELDS=[] # (shrunk class, field, bridge class, constant)
for line in open(os.path.join(ROOT,'docs','library-names.tsv')):
    c=line.rstrip('\n').split('\t')
    if len(c)<2 or not re.match(r'app\.compose\.jvm\.|[a-z][\w.]*\.[A-Z]\w*Kt\.\w+\([^()]*\)( \(|$)',c[1]): continue
    m1=re.fullmatch(r'([\w.]+)\.(\w+)\(([^()]*)\)',c[0].strip()); m2=re.match(r'(app\.compose\.jvm\.\w+|[\w.]+Kt)\.(\w+)\(([^()]*)\)',c[1])
    f1=re.fullmatch(r'([\w.]+)\.(\w+)',c[0].strip()); f2=re.match(r'(app\.compose\.jvm\.\w+)\.(\w+)(?![\w(])',c[1])
    if f1 and f2 and '.' in f1.group(1): FIELDS.append((f1.group(1),f1.group(2),f2.group(1),f2.group(2))); continue
    if not m1 or not m2: continue
    sa,ba=arglist(m1.group(3)),arglist(m2.group(3))
    # a library row: each argument a name of the shrunk row's (each once) or a literal
    if not m2.group(1).startswith('app.compose.jvm.') and (len(set(sa))<len(sa) or any(b not in sa and not re.fullmatch(r'-?\d+[LF]?|true|false|null',b) for b in ba)): continue
    if '.' not in m1.group(1) or '.' not in m2.group(1): continue
    ROWS.append((m1.group(1),m1.group(2),sa,m2.group(1),m2.group(2),ba))
def mend(path):
    t=open(path).read(); o=t
    imps={}
    for m in re.finditer(r'^import ([\w.]+)\.(\w+);',t,re.M): imps[m.group(2)]=m.group(1)+'.'+m.group(2)
    used=set(); touched=set()
    for cls,mem,sargs,bcls,bfn,bargs in ROWS:
        sn=cls.rsplit('.',1)[1]; bsn=bcls.rsplit('.',1)[1]
        refs=[r'(?<![\w.$])'+re.escape(cls)]
        if imps.get(sn)==cls: refs.append(r'(?<![\w.$])'+sn)
        for ref in refs:
            out=[]; pos=0
            for m in re.finditer(ref+r'\.'+mem+r'\(',t):
                if m.start()<pos: continue
                a,end=split_call(t,m.end())
                if a is None: continue
                n=0 if len(a)==1 and not a[0].strip() else len(a)
                if n!=len(sargs): continue
                val=dict(zip(sargs,a))
                new=[]
                for k,b in enumerate(bargs):
                    x=val.get(b)
                    if x is None: x=b
                    elif k==0 or not x[:1].isspace(): x=x.strip()
                    else: x=x.rstrip()
                    new.append(x)
                s=''
                for k,x in enumerate(new):
                    s+=(x if k==0 else (','+x if x[:1].isspace() else ', '+x))
                bridge=bcls.startswith('app.compose.jvm.')
                out.append(t[pos:m.start()]); out.append(f'{bsn if bridge else bcls}.{bfn}({s})'); pos=end
                touched.add(cls)
                if bridge: used.add(bcls)
            out.append(t[pos:]); t=''.join(out)
    for cls,fld,bcls,const in FIELDS:
        sn=cls.rsplit('.',1)[1]; bsn=bcls.rsplit('.',1)[1]
        refs=[r'(?<![\w.$])'+re.escape(cls)]
        if imps.get(sn)==cls: refs.append(r'(?<![\w.$])'+sn)
        for ref in refs:
            t2=re.sub(ref+r'\.'+fld+r'(?![\w$(])',bsn+'.'+const,t)
            if t2!=t: used.add(bcls); touched.add(cls); t=t2
    if t==o: return False
    body=lambda: re.sub(r'^import .*$','',t,flags=re.M)
    for bcls in sorted(used):
        if not re.search(r'^import '+re.escape(bcls)+r';',t,re.M):
            last=list(re.finditer(r'^import [^\n]*\n',t,re.M))
            if last: i=last[-1].end(); t=t[:i]+'import '+bcls+';\n'+t[i:]
            else: t=re.sub(r'^(package [^\n]*\n)',r'\1\nimport '+bcls+';\n',t,count=1,flags=re.M)
    for cls in touched:
        sn=cls.rsplit('.',1)[1]
        if imps.get(sn)==cls and not re.search(r'(?<![\w.$])'+sn+r'\b',body()):
            t=re.sub(r'^import '+re.escape(cls)+r';[ \t]*\n','',t,flags=re.M)
    open(path,'w').write(t); return True
n=0
for p in sys.argv[1:]:
    if p.endswith('.java') and mend(p): n+=1
print('mended',n)
